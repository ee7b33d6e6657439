/*
 * Describes the application-scoped RestMetricsResponseFilter bean to Arc. Its types are
 * ContainerRequestFilter, ContainerResponseFilter, the class itself and Object, and its qualifiers
 * are @Default and @Any. The constructor builds a provider for the Logger field as an injection
 * point and keeps the suppliers passed in for the MeterRegistry and TenantContext providers.
 * create() constructs the filter and injects log, registry and tenantContext in that order, each
 * through a child creational context. get(CreationalContext) hands out one shared client proxy
 * that forwards the filter calls to the instance in the application context.
 */
package io.torridex.registry.metrics;

import io.torridex.registry.mt.TenantContext;
import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

/**
 * WARNING! This class was generated for the purposes of compile-time dependency injection and should never be edited directly!
 */
public class RestMetricsResponseFilter_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * Client proxy created on first use; volatile so the write is seen by other threads.
    */
   private volatile RestMetricsResponseFilter_ClientProxy proxy;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier1;

   /**
    * Lazily creates and caches the proxy. Threads that race may each build one, and the last write
    * is kept. Every such proxy resolves the instance from the same application context.
    */
   private RestMetricsResponseFilter_ClientProxy proxy() {
      RestMetricsResponseFilter_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new RestMetricsResponseFilter_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   /**
    * injectProviderSupplier2 and injectProviderSupplier3 supply the providers for registry and
    * tenantContext, and beanSupplier goes to the Logger injection point provider. Any Throwable,
    * checked or not, leaves through rethrow.
    */
   public RestMetricsResponseFilter_Bean(Supplier beanSupplier, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The Logger value is looked up with the default injection point qualifiers, while
         // injectionPointQualifiers holds only @Inject and describes the field itself.
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Field field = Reflections.findField(RestMetricsResponseFilter.class, "log");
         Set injectionPointQualifiers = new HashSet();
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         injectionPointQualifiers.add(injectLiteral);
         Type type = Class.forName("org.slf4j.Logger", true, cl);
         CurrentInjectionPointProvider injectProvider = new CurrentInjectionPointProvider(this, beanSupplier, type, qualifiers, injectionPointQualifiers, field, -1);
         // Wrapped so that all three dependencies are read through a Supplier the same way.
         this.injectProviderSupplier1 = new FixedValueSupplier(injectProvider);
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         // Four bean types, so an injection point asking for either JAX-RS filter interface can
         // match this bean.
         Set types = new HashSet();
         Class typeClass = Class.forName("javax.ws.rs.container.ContainerRequestFilter", true, cl);
         types.add(typeClass);
         typeClass = Class.forName("io.torridex.registry.metrics.RestMetricsResponseFilter", true, cl);
         types.add(typeClass);
         typeClass = Class.forName("java.lang.Object", true, cl);
         types.add(typeClass);
         typeClass = Class.forName("javax.ws.rs.container.ContainerResponseFilter", true, cl);
         types.add(typeClass);
         this.types = Collections.unmodifiableSet(types);
         // @Default plus @Any, made read-only because getQualifiers() returns the set directly.
         Set beanQualifiers = new HashSet();
         Default defaultLiteral = Default.Literal.INSTANCE;
         beanQualifiers.add(defaultLiteral);
         Any anyLiteral = Any.Literal.INSTANCE;
         beanQualifiers.add(anyLiteral);
         this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public String getIdentifier() {
      return "9f80aa4e871336e3d643962839623d012313621c";
   }

   public Object get() {
      return this;
   }

   /**
    * Each field is injected in its own try block so the wrapping message names the field that
    * failed. The instance is returned only after log, registry and tenantContext are all set. A
    * failure partway throws and the partly filled object is never returned.
    */
   public RestMetricsResponseFilter create(CreationalContext creationalContext) {
      try {
         RestMetricsResponseFilter instance = new RestMetricsResponseFilter();

         try {
            InjectableReferenceProvider logProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // The child context ties any dependent object the provider creates to the caller's
            // creational context.
            CreationalContextImpl logContext = CreationalContextImpl.child(logProvider, creationalContext);
            Logger log = (Logger)logProvider.get(logContext);
            instance.log = log;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.metrics.RestMetricsResponseFilter.log", e);
         }

         try {
            InjectableReferenceProvider registryProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl registryContext = CreationalContextImpl.child(registryProvider, creationalContext);
            MeterRegistry registry = (MeterRegistry)registryProvider.get(registryContext);
            instance.registry = registry;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.micrometer.core.instrument.MeterRegistry io.torridex.registry.metrics.RestMetricsResponseFilter.registry", e);
         }

         try {
            InjectableReferenceProvider tenantContextProvider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
            CreationalContextImpl tenantContextContext = CreationalContextImpl.child(tenantContextProvider, creationalContext);
            TenantContext tenantContext = (TenantContext)tenantContextProvider.get(tenantContextContext);
            instance.tenantContext = tenantContext;
            return instance;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.metrics.RestMetricsResponseFilter.tenantContext", e);
         }
      } catch (Throwable throwable) {
         // Rethrows whatever escaped, including the wrapped RuntimeExceptions above, without
         // adding another layer.
         throw rethrow(throwable);
      }
   }

   /**
    * Ignores the given context; every caller shares the same proxy.
    */
   public RestMetricsResponseFilter get(CreationalContext creationalContext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public Class getBeanClass() {
      return RestMetricsResponseFilter.class;
   }

   /**
    * Equality rests on the identifier string alone, matching the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean ? "9f80aa4e871336e3d643962839623d012313621c".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return 1920305121;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
