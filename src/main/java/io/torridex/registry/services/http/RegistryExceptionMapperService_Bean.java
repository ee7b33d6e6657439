/*
 * Registers RegistryExceptionMapperService as an application-scoped bean. The constructor stores
 * providers for the liveness, livenessUtil and log fields and builds the bean's type set. create
 * builds a fresh service and fills those three fields from the providers. get(CreationalContext)
 * hands out a shared client proxy in place of the instance; proxy() creates that proxy on first
 * use and caches it in a volatile field. Equality and hashing rest on a fixed identifier string.
 */
package io.torridex.registry.services.http;

import io.torridex.registry.metrics.health.liveness.LivenessUtil;
import io.torridex.registry.metrics.health.liveness.ResponseErrorLivenessCheck;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

/**
 * @see io.torridex.registry.services.http.RegistryExceptionMapperService
 */
public class RegistryExceptionMapperService_Bean implements InjectableBean, Supplier {

   /**
    * Unmodifiable set of the types this bean is looked up by. It is filled once in the constructor
    * and returned by getTypes.
    */
   private final Set types;
   /**
    * The client proxy, created on first use. The field is volatile so that a proxy stored by one
    * thread is visible to others.
    */
   private volatile RegistryExceptionMapperService_ClientProxy proxy;
   /**
    * Each supplier yields an InjectableReferenceProvider that create casts and calls. Suppliers 1
    * and 2 come straight from the constructor arguments; supplier 3 is built in the constructor
    * for the Logger field.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;

   public RegistryExceptionMapperService_Bean(Supplier livenessProviderSupplier, Supplier livenessUtilProviderSupplier, Supplier injectionPointSupplier) {
      try {
         // The Class.forName calls below resolve the Logger, service and Object classes through
         // this thread's context loader.
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = livenessProviderSupplier;
         this.injectProviderSupplier2 = livenessUtilProviderSupplier;
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         annotations.add(injectLiteral);
         Field logField = Reflections.findField(RegistryExceptionMapperService.class, "log");
         Class loggerClass = Class.forName("org.slf4j.Logger", true, contextClassLoader);
         // The Logger provider is built for this one injection point. It receives the log field's
         // type Logger, the default qualifiers, the @Inject annotation and the Field itself.
         // FixedValueSupplier makes get() return this same provider every time.
         this.injectProviderSupplier3 = (Supplier)(new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectionPointSupplier, (Type)loggerClass, defaultQualifiers, annotations, (Member)logField, -1)));
         HashSet beanTypes = new HashSet();
         Class serviceClass = Class.forName("io.torridex.registry.services.http.RegistryExceptionMapperService", true, contextClassLoader);
         beanTypes.add(serviceClass);
         Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
         beanTypes.add(objectClass);
         // The reported bean types are exactly the service class and Object.
         this.types = (Set)Collections.unmodifiableSet(beanTypes);
      } catch (Throwable e) {
         // Any failure, such as a ClassNotFoundException from Class.forName, is rethrown unchanged
         // without being declared or wrapped.
         throw sneakyThrow(e);
      }
   }

   private RegistryExceptionMapperService_ClientProxy proxy() {
      // Reads the volatile field once into a local, so the null check and the return see the same
      // value.
      RegistryExceptionMapperService_ClientProxy clientProxy = this.proxy;
      if ((clientProxy == null)) {
         clientProxy = new RegistryExceptionMapperService_ClientProxy(this);
         this.proxy = clientProxy;
      }

      return clientProxy;
   }

   /**
    * Builds a new instance that is not proxied. The no-arg constructor runs first, then the fields
    * are set in the order liveness, livenessUtil, log. A failure in one step stops the remaining
    * steps.
    */
   public RegistryExceptionMapperService create(CreationalContext context) {
      try {
         RegistryExceptionMapperService service = new RegistryExceptionMapperService();

         try {
            InjectableReferenceProvider livenessProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // A child creational context under the service's context tracks the dependent objects
            // made for this field.
            CreationalContextImpl livenessContext = CreationalContextImpl.child(livenessProvider, context);
            service.liveness = (ResponseErrorLivenessCheck)livenessProvider.get(livenessContext);
         } catch (RuntimeException e) {
            // Wraps the failure with the full field signature, so the error names which injection
            // broke; the outer catch then rethrows it.
            throw (Throwable)(new RuntimeException("Error injecting io.torridex.registry.metrics.health.liveness.ResponseErrorLivenessCheck io.torridex.registry.services.http.RegistryExceptionMapperService.liveness", (Throwable)e));
         }

         try {
            InjectableReferenceProvider livenessUtilProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl livenessUtilContext = CreationalContextImpl.child(livenessUtilProvider, context);
            service.livenessUtil = (LivenessUtil)livenessUtilProvider.get(livenessUtilContext);
         } catch (RuntimeException e) {
            throw (Throwable)(new RuntimeException("Error injecting io.torridex.registry.metrics.health.liveness.LivenessUtil io.torridex.registry.services.http.RegistryExceptionMapperService.livenessUtil", (Throwable)e));
         }

         try {
            InjectableReferenceProvider logProvider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
            CreationalContextImpl logContext = CreationalContextImpl.child(logProvider, context);
            service.log = (Logger)logProvider.get(logContext);
         } catch (RuntimeException e) {
            throw (Throwable)(new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.services.http.RegistryExceptionMapperService.log", (Throwable)e));
         }

         return service;
      } catch (Throwable e) {
         // Rethrows the wrapped RuntimeExceptions, and any checked throwable from the steps above,
         // without declaring them.
         throw sneakyThrow(e);
      }
   }

   /**
    * The bean acts as its own Supplier and returns itself.
    */
   public Object get() {
      return this;
   }

   /**
    * Ignores the passed context and returns the shared client proxy; create builds the real
    * instance behind it.
    */
   public RegistryExceptionMapperService get(CreationalContext context) {
      return (RegistryExceptionMapperService)this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return RegistryExceptionMapperService.class;
   }

   /**
    * Two beans are equal when their identifier strings match, regardless of class or instance. The
    * constant hashCode stays consistent with this rule.
    */
   public boolean equals(Object other) {
      if ((this == other)) {
         return true;
      } else if ((other == null)) {
         return false;
      } else if ((other instanceof InjectableBean)) {
         InjectableBean otherBean = (InjectableBean)other;
         return ("02f07b6a7b4af73fe16b5cd7269c4d94eca0fdce".equals(otherBean.getIdentifier()));
      } else {
         return false;
      }
   }

   public int hashCode() {
      return -1581725283;
   }

   public String getIdentifier() {
      return "02f07b6a7b4af73fe16b5cd7269c4d94eca0fdce";
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased at run time, so the original throwable propagates unchanged.
      // The RuntimeException return type lets callers write throw sneakyThrow(e) to end a branch.
      throw (T)thrown;
   }
}
