/*
 * Describes the application-scoped ArtifactsResourceImpl bean to the Quarkus ArC container. The
 * constructor stores six suppliers, three for injected fields and three for interceptors, and
 * builds the fixed set of bean types. create() first resolves the interceptors, builds an
 * ArtifactsResourceImpl_Subclass with them, then injects idGenerator, rulesService and storage in
 * that order. get() returns a lazily cached client proxy that fetches the live instance from the
 * application context on every call. Equality rests only on the fixed identifier string.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rules.RulesService;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.util.ArtifactIdGenerator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ArtifactsResourceImpl_Bean implements InjectableBean, Supplier {
   /**
    * Unmodifiable set of the impl class, Headers, Object and ArtifactsResource, fixed at
    * construction; lookups by any of these types can match this bean.
    */
   private final Set types;
   /**
    * Volatile, so a proxy stored by one thread is visible to others; stays null until proxy()
    * first runs.
    */
   private volatile ArtifactsResourceImpl_ClientProxy proxy;
   private final Supplier rulesServiceProvider;
   private final Supplier idGeneratorProvider;
   private final Supplier storageProvider;
   /**
    * These three interceptor suppliers are read in this order on every create() and passed to the
    * subclass in the same order.
    */
   private final Supplier interceptorProvider1;
   private final Supplier interceptorProvider2;
   private final Supplier interceptorProvider3;

   /**
    * Reads the field once; builds and stores a proxy only when none is stored yet, otherwise
    * returns the cached one.
    */
   private ArtifactsResourceImpl_ClientProxy proxy() {
      ArtifactsResourceImpl_ClientProxy v = this.proxy;
      if (v == null) {
         v = new ArtifactsResourceImpl_ClientProxy(this);
         this.proxy = v;
      }

      return v;
   }

   /**
    * Parameter order differs from field order: the id generator comes first, then rules service,
    * storage and the three interceptors. All suppliers are stored as given, with no wrapping;
    * class lookup failures are rethrown unchanged.
    */
   public ArtifactsResourceImpl_Bean(Supplier idGeneratorSupplier, Supplier rulesServiceSupplier, Supplier storageSupplier, Supplier interceptor1, Supplier interceptor2, Supplier interceptor3) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.idGeneratorProvider = idGeneratorSupplier;
         this.rulesServiceProvider = rulesServiceSupplier;
         this.storageProvider = storageSupplier;
         this.interceptorProvider1 = interceptor1;
         this.interceptorProvider2 = interceptor2;
         this.interceptorProvider3 = interceptor3;
         HashSet typeClosure = new HashSet();
         Class implClass = Class.forName("io.torridex.registry.rest.v1.ArtifactsResourceImpl", true, classLoader);
         typeClosure.add(implClass);
         Class headersClass = Class.forName("io.torridex.registry.rest.Headers", true, classLoader);
         typeClosure.add(headersClass);
         Class objectClass = Class.forName("java.lang.Object", true, classLoader);
         typeClosure.add(objectClass);
         Class resourceClass = Class.forName("io.torridex.registry.rest.v1.ArtifactsResource", true, classLoader);
         typeClosure.add(resourceClass);
         this.types = Collections.unmodifiableSet(typeClosure);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "547077f6515be7205318cc57ec52a067adf18599";
   }

   public Object get() {
      return this;
   }

   /**
    * Interceptors are resolved before any field injection, and the object built is the subclass,
    * not ArtifactsResourceImpl itself, so it carries the interceptors along with the context.
    * Fields are then injected in the order idGenerator, rulesService, storage, each in a child of
    * the given creational context; if one fails, the later ones are not attempted.
    */
   public ArtifactsResourceImpl create(CreationalContext context) {
      InjectableInterceptor interceptor1 = (InjectableInterceptor)this.interceptorProvider1.get();
      InjectableInterceptor interceptor2 = (InjectableInterceptor)this.interceptorProvider2.get();
      InjectableInterceptor interceptor3 = (InjectableInterceptor)this.interceptorProvider3.get();
      ArtifactsResourceImpl resource = new ArtifactsResourceImpl_Subclass(context, interceptor1, interceptor2, interceptor3);

      Object instance;
      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.idGeneratorProvider.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         instance = provider.get(childContext);
         resource.idGenerator = (ArtifactIdGenerator)instance;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.util.ArtifactIdGenerator io.torridex.registry.rest.v1.ArtifactsResourceImpl.idGenerator", e);
      }

      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.rulesServiceProvider.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         instance = provider.get(childContext);
         resource.rulesService = (RulesService)instance;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.rules.RulesService io.torridex.registry.rest.v1.ArtifactsResourceImpl.rulesService", e);
      }

      try {
         Supplier storageSupplier = this.storageProvider;
         InjectableReferenceProvider provider = (InjectableReferenceProvider)storageSupplier.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         instance = provider.get(childContext);
         resource.storage = (RegistryStorage)instance;
         // The resource is returned only once all three fields are set.
         return resource;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v1.ArtifactsResourceImpl.storage", e);
      }
   }

   /**
    * The context argument is ignored; callers always receive the proxy, never the instance made by
    * create().
    */
   public ArtifactsResourceImpl get(CreationalContext context) {
      return (ArtifactsResourceImpl)this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return ArtifactsResourceImpl.class;
   }

   /**
    * Any InjectableBean with the same identifier is equal, whatever its class; null and non-bean
    * objects are not.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            return other instanceof InjectableBean ? "547077f6515be7205318cc57ec52a067adf18599".equals(((InjectableBean)other).getIdentifier()) : false;
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      // Constant that depends on no field.
      return -1425622018;
   }

   // Rethrows the given throwable unchanged, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so checked throwables pass through
      // unwrapped without a throws clause; the return type lets callers write "throw rethrow(e)".
      throw (T) thrown;
   }
}
