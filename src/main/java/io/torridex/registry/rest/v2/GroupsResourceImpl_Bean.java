/*
 * Describes the application-scoped bean behind GroupsResourceImpl and builds its instances. The
 * constructor stores suppliers for three injected fields and three interceptors. create builds an
 * interceptor-aware subclass and fills idGenerator, rulesService and storage from child creational
 * contexts. get(CreationalContext) never returns that instance but a single lazily built client
 * proxy. Equality between beans depends only on the identifier string.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rules.RulesService;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.util.ArtifactIdGenerator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GroupsResourceImpl_Bean implements InjectableBean, java.util.function.Supplier {

   private final java.util.Set types;
   /**
    * Cached client proxy; volatile so a proxy built on one thread is fully visible to others.
    */
   private volatile GroupsResourceImpl_ClientProxy proxy;
   private final java.util.function.Supplier idGeneratorSupplier;
   private final java.util.function.Supplier rulesServiceSupplier;
   private final java.util.function.Supplier storageSupplier;
   private final java.util.function.Supplier interceptorSupplier;
   private final java.util.function.Supplier interceptorSupplier3;
   private final java.util.function.Supplier interceptorSupplier2;

   /**
    * Reads the field once into a local so the null test and the returned value refer to the same
    * object; the first call builds the proxy and later calls reuse it.
    */
   private GroupsResourceImpl_ClientProxy proxy() {
      GroupsResourceImpl_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new GroupsResourceImpl_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public GroupsResourceImpl_Bean(java.util.function.Supplier idGeneratorSupplier, java.util.function.Supplier rulesServiceSupplier, java.util.function.Supplier storageSupplier, java.util.function.Supplier interceptorSupplier, java.util.function.Supplier interceptorSupplier2, java.util.function.Supplier interceptorSupplier3) {
      try {
         // Types load through the thread's context class loader with initialization on, so a
         // missing class fails here and is rethrown unchanged by the catch below.
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.idGeneratorSupplier = idGeneratorSupplier;
         this.rulesServiceSupplier = rulesServiceSupplier;
         this.storageSupplier = storageSupplier;
         this.interceptorSupplier = interceptorSupplier;
         // Field and argument names cross on these two lines, so create still hands the subclass
         // the interceptors in argument order: interceptorSupplier, then the constructor's
         // interceptorSupplier2, then interceptorSupplier3.
         this.interceptorSupplier3 = interceptorSupplier2;
         this.interceptorSupplier2 = interceptorSupplier3;
         java.util.HashSet types = new HashSet();
         // type - Lio/torridex/registry/rest/v2/GroupsResource;
         types.add(Class.forName("io.torridex.registry.rest.v2.GroupsResource", true, cl));
         // type - Lio/torridex/registry/rest/v2/GroupsResourceImpl;
         types.add(Class.forName("io.torridex.registry.rest.v2.GroupsResourceImpl", true, cl));
         // type - Ljava/lang/Object;
         types.add(Class.forName("java.lang.Object", true, cl));

         // Read-only because getTypes returns this set itself to callers.
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * equals compares only this string, so any InjectableBean reporting it counts as equal to this
    * bean.
    */
   public String getIdentifier() {
      return "bdb81d03019205043db85fdfc7a21064204a3453";
   }

   public Object get() {
      return this;
   }

   /**
    * The subclass is built before any field is set, so its constructor runs while idGenerator,
    * rulesService and storage are still null.
    */
   public GroupsResourceImpl create(CreationalContext context) {
      try {
         Object interceptor1 = interceptorSupplier.get();
         Object interceptor2 = interceptorSupplier3.get();
         Object interceptor3 = interceptorSupplier2.get();
         GroupsResourceImpl instance = new GroupsResourceImpl_Subclass(context, (InjectableInterceptor)interceptor1, (InjectableInterceptor)interceptor2, (InjectableInterceptor)interceptor3);

         try {
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider)this.idGeneratorSupplier.get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(provider1, context);
            instance.idGenerator = (ArtifactIdGenerator)provider1.get(ctx1);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.util.ArtifactIdGenerator io.torridex.registry.rest.v2.GroupsResourceImpl.idGenerator", e);
         }

         try {
            InjectableReferenceProvider provider2 = (InjectableReferenceProvider)this.rulesServiceSupplier.get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(provider2, context);
            instance.rulesService = (RulesService)provider2.get(ctx2);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.rules.RulesService io.torridex.registry.rest.v2.GroupsResourceImpl.rulesService", e);
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.storageSupplier.get();
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, context);
            instance.storage = (RegistryStorage)provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v2.GroupsResourceImpl.storage", e);
         }

         return instance;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The context argument is ignored; callers always get the shared proxy, which reaches the real
    * instance later.
    */
   public GroupsResourceImpl get(CreationalContext context) {
      return this.proxy();
   }

   public java.util.Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return GroupsResourceImpl.class;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (!(obj instanceof InjectableBean)) {
         return false;
      } else {
         InjectableBean other = (InjectableBean)obj;
         return "bdb81d03019205043db85fdfc7a21064204a3453".equals(other.getIdentifier());
      }
   }

   /**
    * Constant, independent of any field, so every instance of this class hashes alike.
    */
   public int hashCode() {
      return -298098825;
   }

   /**
    * The cast to T is erased at run time, so any Throwable, checked or not, leaves unwrapped
    * without a throws clause; the RuntimeException return type only lets callers write throw
    * rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
