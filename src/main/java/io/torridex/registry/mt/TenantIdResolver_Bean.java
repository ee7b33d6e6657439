/*
 * Builds TenantIdResolver instances for the ArC container and hands out one shared client proxy in
 * their place. The constructor prepares four suppliers, filling contextLoader, log, mtProperties
 * and tenantContext in that order. Only the logger is wrapped in a CurrentInjectionPointProvider
 * bound to its field; the other three come from the caller unchanged. create() fills each field of
 * a fresh TenantIdResolver from these suppliers, and get() returns the lazily built proxy, so
 * callers reach the real instance only through the application-scoped context.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class TenantIdResolver_Bean implements InjectableBean, Supplier {
   /**
    * Bean types TenantIdResolver and Object, unmodifiable so getTypes() callers cannot change
    * them.
    */
   private final Set types;

   private volatile TenantIdResolver_ClientProxy proxy;

   /**
    * Builds the proxy lazily without a lock; a race may build two, but both forward through this
    * bean.
    */
   private TenantIdResolver_ClientProxy proxy() {
      TenantIdResolver_ClientProxy p = proxy;
      if (p == null) {
         proxy = p = new TenantIdResolver_ClientProxy(this);
      }
      return p;
   }

   /**
    * Supplier numbers follow create(): 1 contextLoader, 2 log, 3 mtProperties, 4 tenantContext.
    */
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier4;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   public TenantIdResolver_Bean(Supplier injectProviderSupplier1,
               Supplier injectProviderSupplier2,
               Supplier injectProviderSupplier3,
               Supplier injectProviderSupplier4) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         // The log field has no qualifier, so lookup uses the default set.
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set ipQualifiers = new HashSet();
         ipQualifiers.add(InjectLiteral.INSTANCE);
         Field field = Reflections.findField(TenantIdResolver.class, "log");
         // The raw constructor argument is passed as the underlying supplier here; the field of
         // the same name is then set to the wrapper, so the two differ.
         InjectableReferenceProvider ipProvider = new CurrentInjectionPointProvider(this, injectProviderSupplier2, Class.forName("org.slf4j.Logger", true, classLoader), qualifiers, ipQualifiers, field, -1);
         // FixedValueSupplier hands back this one provider on every get().
         this.injectProviderSupplier2 = new FixedValueSupplier(ipProvider);
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.injectProviderSupplier4 = injectProviderSupplier4;
         Set types = new HashSet();
         types.add(Class.forName("io.torridex.registry.mt.TenantIdResolver", true, classLoader));
         types.add(Class.forName("java.lang.Object", true, classLoader));
         this.types = Collections.unmodifiableSet(types);
      }
      catch (Throwable t) {
         // Checked exceptions from Class.forName or the field lookup leave unchanged without being
         // declared.
         throw rethrow$(t);
      }
   }

   public String getIdentifier() {
      return "e03be0a5a1e29ba3d859f3de36c583132f5aaf79";
   }

   public Object get() {
      return this;
   }

   /**
    * One try per field so a failure names the field; the first failure stops the rest and the
    * half-filled instance is dropped.
    */
   public TenantIdResolver create(CreationalContext creationalContext) {
      TenantIdResolver instance = new TenantIdResolver();
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier1.get();
         // The child context ties the dependency to creationalContext for later destruction.
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.contextLoader = (TenantContextLoader)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.mt.TenantContextLoader io.torridex.registry.mt.TenantIdResolver.contextLoader", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier2.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.log = (Logger)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.mt.TenantIdResolver.log", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier3.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.mtProperties = (MultitenancyProperties)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.mt.TenantIdResolver.mtProperties", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier4.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         // Whatever the supplier yields for TenantContext is stored as-is.
         instance.tenantContext = (TenantContext)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.mt.TenantIdResolver.tenantContext", e);
      }
      return instance;
   }

   /**
    * Ignores creationalContext and always returns the shared proxy.
    */
   public TenantIdResolver get(CreationalContext creationalContext) {
      return proxy();
   }

   public Set getTypes() {
      return types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return TenantIdResolver.class;
   }

   /**
    * Equality rests on the identifier string, so another InjectableBean reporting it compares
    * equal.
    */
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (obj instanceof InjectableBean) return "e03be0a5a1e29ba3d859f3de36c583132f5aaf79".equals(((InjectableBean)obj).getIdentifier());
      return false;
   }

   /**
    * Constant hash stays consistent with the identifier-based equals.
    */
   public int hashCode() {
      return 280848688;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
