/*
 * Describes the application-scoped SchemagroupsResourceImpl bean to the Arc container, both
 * building instances and handing out one shared client proxy. create builds a
 * SchemagroupsResourceImpl_Subclass with two interceptors and then fills rulesService,
 * securityIdentity and storage from the injected suppliers. get returns the lazily built proxy,
 * which looks up the real instance in the active context. The types set, scope and bean class
 * report what the bean can be injected as, and equality depends only on the identifier string.
 */
package io.torridex.registry.cncf.schemaregistry.impl;

import io.torridex.registry.rules.RulesService;
import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SchemagroupsResourceImpl_Bean implements InjectableBean, Supplier {

   private final Set types;
   /**
    * Cached client proxy. It is volatile so that a proxy built by one thread is visible to others,
    * and it stays null until the first get call.
    */
   private volatile SchemagroupsResourceImpl_ClientProxy proxy;
   private final Supplier storageSupplier;
   private final Supplier securityIdentitySupplier;
   private final Supplier rulesServiceSupplier;
   private final Supplier interceptorSupplier2;
   private final Supplier interceptorSupplier1;

   /**
    * Builds the proxy on first use and caches it. There is no locking, so two threads arriving
    * together may each build one, and the later write stays in the field.
    */
   private SchemagroupsResourceImpl_ClientProxy proxy() {
      SchemagroupsResourceImpl_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new SchemagroupsResourceImpl_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   /**
    * The suppliers are stored without being called. They are only invoked in create, so
    * constructing the bean builds no dependency yet.
    */
   public SchemagroupsResourceImpl_Bean(Supplier rulesServiceSupplier, Supplier securityIdentitySupplier, Supplier storageSupplier, Supplier interceptorSupplier1, Supplier interceptorSupplier2) {
      try {
         ClassLoader tccl = Thread.currentThread().getContextClassLoader();
         this.rulesServiceSupplier = rulesServiceSupplier;
         this.securityIdentitySupplier = securityIdentitySupplier;
         this.storageSupplier = storageSupplier;
         this.interceptorSupplier1 = interceptorSupplier1;
         this.interceptorSupplier2 = interceptorSupplier2;
         HashSet types = new HashSet();
         // Classes are loaded through the thread context class loader and initialized. A missing
         // class raises ClassNotFoundException, which sneakyThrow rethrows unchanged rather than
         // wrapping it.
         Class cls = Class.forName("io.torridex.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl", true, tccl);
         types.add(cls);
         cls = Class.forName("io.torridex.registry.cncf.schemaregistry.SchemagroupsResource", true, tccl);
         types.add(cls);
         cls = Class.forName("java.lang.Object", true, tccl);
         types.add(cls);
         // Wrapped as read-only so that callers of getTypes cannot change the bean's type set.
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public String getIdentifier() {
      return "57f318a465ebde3628655eb59190b53261f4818e";
   }

   public Object get() {
      return this;
   }

   /**
    * Builds a new instance on every call. The interceptors are resolved first because the subclass
    * constructor needs them, and then the three fields are injected in a fixed order:
    * rulesService, securityIdentity, storage.
    */
   public SchemagroupsResourceImpl create(CreationalContext creationalContext) {
      try {
         Object interceptor$1 = this.interceptorSupplier1.get();
         Object interceptor$2 = this.interceptorSupplier2.get();
         SchemagroupsResourceImpl_Subclass instance = new SchemagroupsResourceImpl_Subclass(creationalContext, (InjectableInterceptor)interceptor$1, (InjectableInterceptor)interceptor$2);

         try {
            Object supplier = this.rulesServiceSupplier.get();
            // A child creational context attaches the dependency's creation to this instance's
            // context, so the container tracks it together with the parent.
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider)supplier, creationalContext);
            instance.rulesService = (RulesService)((InjectableReferenceProvider)supplier).get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.rules.RulesService io.torridex.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl.rulesService", e);
         }

         try {
            Object supplier = this.securityIdentitySupplier.get();
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider)supplier, creationalContext);
            instance.securityIdentity = (SecurityIdentity)((InjectableReferenceProvider)supplier).get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl.securityIdentity", e);
         }

         try {
            Object supplier = this.storageSupplier.get();
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider)supplier, creationalContext);
            instance.storage = (RegistryStorage)((InjectableReferenceProvider)supplier).get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl.storage", e);
         }

         // The instance is returned only after all three fields are set; if any step throws, the
         // partly built object is dropped.
         return instance;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Ignores the creational context and always returns the shared proxy; real instances come only
    * from create.
    */
   public SchemagroupsResourceImpl get(CreationalContext creationalContext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * The ClientProxy constructor passes this scope to the container to find the context it
    * forwards calls through.
    */
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return SchemagroupsResourceImpl.class;
   }

   /**
    * Two bean objects are equal when they report the same identifier, even if they are different
    * objects. hashCode returns a constant, so it stays consistent with this rule.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         return o instanceof InjectableBean ? "57f318a465ebde3628655eb59190b53261f4818e".equals(((InjectableBean)o).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return 2121579777;
   }

   // Rethrows any throwable unchanged without requiring a checked-exception declaration.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
