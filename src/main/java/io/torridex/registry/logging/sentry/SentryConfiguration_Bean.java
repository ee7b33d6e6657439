/*
 * Describes the application-scoped SentryConfiguration bean to the Arc container: its bean types,
 * its scope, its identity and how an instance is built. The constructor prepares a provider for
 * the Boolean enableSentry field, qualified by a ConfigProperty built from
 * "registry.enable.sentry" and "false". It also keeps the supplier passed in for the system
 * dependency. create() builds a SentryConfiguration and fills enableSentry first, then system.
 * get(CreationalContext) hands out one shared client proxy instead of the instance, and that proxy
 * finds the real object in the active application context.
 */
package io.torridex.registry.logging.sentry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * WARNING! This class was generated for the purposes of compile-time dependency injection and should never be edited directly!
 */
public class SentryConfiguration_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Client proxy built on first use and handed out by get(CreationalContext); it is volatile so a
    * proxy written by one thread is visible to the others.
    */
   private volatile SentryConfiguration_ClientProxy proxy;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier1;

   /**
    * Returns the cached proxy and creates it on the first call. If two threads race here, each may
    * build a proxy and the last write is kept. Each of those proxies resolves the instance from
    * the same application context.
    */
   private SentryConfiguration_ClientProxy proxy() {
      SentryConfiguration_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new SentryConfiguration_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   /**
    * beanSupplier is passed on to the injection point provider for enableSentry.
    * injectProviderSupplier2 supplies the provider for the system field. Any Throwable, including
    * a ClassNotFoundException from Class.forName, leaves unchanged through rethrow.
    */
   public SentryConfiguration_Bean(Supplier beanSupplier, Supplier injectProviderSupplier2) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         Set valueQualifiers = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral("false", "registry.enable.sentry");
         valueQualifiers.add(configProperty);
         Set injectionPointQualifiers = new HashSet();
         // The same qualifier is built a second time: valueQualifiers is what the Boolean value is
         // looked up by, while injectionPointQualifiers also carries @Inject and describes the
         // field as an injection point.
         ConfigProperty_Shared_AnnotationLiteral injectionConfigProperty = new ConfigProperty_Shared_AnnotationLiteral("false", "registry.enable.sentry");
         injectionPointQualifiers.add(injectionConfigProperty);
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         injectionPointQualifiers.add(injectLiteral);
         // The reflected field lets the injection point report which member it belongs to.
         Field field = Reflections.findField(SentryConfiguration.class, "enableSentry");
         Type type = Class.forName("java.lang.Boolean", true, cl);
         CurrentInjectionPointProvider injectProvider = new CurrentInjectionPointProvider(this, beanSupplier, type, valueQualifiers, injectionPointQualifiers, field, -1);
         // Wrapped in a FixedValueSupplier so that create() reads both dependencies through the
         // same Supplier shape.
         this.injectProviderSupplier1 = new FixedValueSupplier(injectProvider);
         this.injectProviderSupplier2 = injectProviderSupplier2;
         // The bean types are Object and SentryConfiguration. The set is made read-only because
         // getTypes() returns it directly.
         Set types = new HashSet();
         Class typeClass = Class.forName("java.lang.Object", true, cl);
         types.add(typeClass);
         typeClass = Class.forName("io.torridex.registry.logging.sentry.SentryConfiguration", true, cl);
         types.add(typeClass);
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * A fixed string; equals() compares beans by this value.
    */
   public String getIdentifier() {
      return "a27b50c931e2bfeea4aef0e96c0816dcc68270f6";
   }

   public Object get() {
      return this;
   }

   /**
    * Builds a new instance and injects its fields in order: enableSentry, then system. Each
    * provider gets a child of the caller's creational context. A RuntimeException from a provider
    * is wrapped with a message that names the field. The instance is returned only after both
    * fields are set.
    */
   public SentryConfiguration create(CreationalContext creationalContext) {
      try {
         SentryConfiguration instance = new SentryConfiguration();

         try {
            InjectableReferenceProvider enableSentryProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            CreationalContextImpl enableSentryContext = CreationalContextImpl.child(enableSentryProvider, creationalContext);
            Boolean enableSentry = (Boolean)enableSentryProvider.get(enableSentryContext);
            instance.enableSentry = enableSentry;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.Boolean io.torridex.registry.logging.sentry.SentryConfiguration.enableSentry", e);
         }

         try {
            InjectableReferenceProvider systemProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl systemContext = CreationalContextImpl.child(systemProvider, creationalContext);
            io.torridex.registry.System system = (io.torridex.registry.System)systemProvider.get(systemContext);
            instance.system = system;
            return instance;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.System io.torridex.registry.logging.sentry.SentryConfiguration.system", e);
         }
      } catch (Throwable throwable) {
         // Passes any Throwable, checked ones included, through without wrapping it again.
         throw rethrow(throwable);
      }
   }

   /**
    * Ignores the given context and returns the shared proxy; the proxy resolves the instance from
    * the application context on each call.
    */
   public SentryConfiguration get(CreationalContext creationalContext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return SentryConfiguration.class;
   }

   /**
    * Two beans are equal when their identifiers match, even if their classes differ. The constant
    * hashCode below stays consistent with this.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean ? "a27b50c931e2bfeea4aef0e96c0816dcc68270f6".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return 694548096;
   }

   /**
    * The cast to the type parameter is erased, so a checked Throwable escapes without being
    * declared. The RuntimeException return type only lets callers write "throw rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
