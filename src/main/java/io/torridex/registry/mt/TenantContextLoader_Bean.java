/*
 * Builds TenantContextLoader instances for the ArC container and hands out one shared client proxy
 * in their place. The constructor prepares eight suppliers. Four come from the caller unchanged.
 * Three caller suppliers (cache check period, logger, claim name) are wrapped in
 * CurrentInjectionPointProvider, each bound to the reflected field it fills. One InstanceProvider
 * for the JWT is built here. create() fills every field of a fresh TenantContextLoader from these
 * suppliers in a fixed order, while get() returns the lazily built proxy, so callers reach the
 * real instance only through the application-scoped context.
 */
package io.torridex.registry.mt;

import io.torridex.registry.auth.AuthConfig;
import io.torridex.registry.mt.limits.TenantLimitsConfigurationService;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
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
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

public class TenantContextLoader_Bean implements InjectableBean, Supplier {
   /**
    * Bean types Object and TenantContextLoader, wrapped unmodifiable so getTypes() callers cannot
    * alter them.
    */
   private final Set types;

   /**
    * Volatile so a proxy written by one thread is seen by others without locking.
    */
   private volatile TenantContextLoader_ClientProxy proxy;

   /**
    * Lazily builds the proxy without a lock; two racing threads may each build one and the last
    * write wins, but both forward to this same bean.
    */
   private TenantContextLoader_ClientProxy proxy() {
      TenantContextLoader_ClientProxy p = proxy;
      if (p == null) {
         proxy = p = new TenantContextLoader_ClientProxy(this);
      }
      return p;
   }

   /**
    * Supplier numbers follow the field order used in create(): 1 authConfig, 2 cacheCheckPeriod, 3
    * jsonWebToken, 4 limitsConfigurationService, 5 logger, 6 mtProperties, 7
    * organizationIdClaimName, 8 tenantMetadataService.
    */
   private final Supplier injectProviderSupplier6;
   private final Supplier injectProviderSupplier7;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier4;
   private final Supplier injectProviderSupplier5;
   private final Supplier injectProviderSupplier8;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier3;

   /**
    * Suppliers 2, 3, 5 and 7 are not taken as-is: three raw suppliers arrive under their own names
    * and are wrapped below, and supplier 3 is built entirely here.
    */
   public TenantContextLoader_Bean(Supplier injectProviderSupplier1,
               Supplier cacheCheckPeriodSupplier,
               Supplier injectProviderSupplier4,
               Supplier loggerSupplier,
               Supplier injectProviderSupplier6,
               Supplier claimNameSupplier,
               Supplier injectProviderSupplier8) {
      try {
         // Type names are resolved through the context class loader so they load in the
         // application's loader rather than this class's.
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         Set qualifiers = new HashSet();
         // qualifiers drive the value lookup; the config key comes with default value 60000, used
         // when the key is unset.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("60000", "registry.tenants.context.cache.check-period"));
         Set ipQualifiers = new HashSet();
         ipQualifiers.add(InjectLiteral.INSTANCE);
         // ipQualifiers describe the field as declared, so they add @Inject to the same config
         // qualifier.
         ipQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("60000", "registry.tenants.context.cache.check-period"));
         // The reflected field lets the injection point expose the member and its annotations to
         // whatever reads it.
         Field field = Reflections.findField(TenantContextLoader.class, "cacheCheckPeriod");
         // Position -1 marks a field rather than a method parameter.
         InjectableReferenceProvider ipProvider = new CurrentInjectionPointProvider(this, cacheCheckPeriodSupplier, Class.forName("java.lang.Long", true, classLoader), qualifiers, ipQualifiers, field, -1);
         // FixedValueSupplier returns this same provider on every get(), so the wrapping happens
         // once per bean.
         this.injectProviderSupplier2 = new FixedValueSupplier(ipProvider);
         // The field carries no qualifier, so the lookup uses the container's default set.
         qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Class jsonWebTokenClass = Class.forName("org.eclipse.microprofile.jwt.JsonWebToken", true, Thread.currentThread().getContextClassLoader());
         Class instanceClass = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
         // Builds Instance<JsonWebToken> as a parameterized type so the InstanceProvider matches
         // JsonWebToken beans; the token is resolved when the Instance is queried, not when the
         // loader is created.
         Type type = new ParameterizedTypeImpl(instanceClass, new Type[] { jsonWebTokenClass });
         ipQualifiers = new HashSet();
         ipQualifiers.add(InjectLiteral.INSTANCE);
         field = Reflections.findField(TenantContextLoader.class, "jsonWebToken");
         ipProvider = new InstanceProvider(type, qualifiers, this, ipQualifiers, field, -1);
         this.injectProviderSupplier3 = new FixedValueSupplier(ipProvider);
         this.injectProviderSupplier4 = injectProviderSupplier4;
         qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         ipQualifiers = new HashSet();
         ipQualifiers.add(InjectLiteral.INSTANCE);
         field = Reflections.findField(TenantContextLoader.class, "logger");
         // Same pattern as the cache period, binding the caller's logger supplier to the logger
         // field with default qualifiers.
         ipProvider = new CurrentInjectionPointProvider(this, loggerSupplier, Class.forName("org.slf4j.Logger", true, classLoader), qualifiers, ipQualifiers, field, -1);
         this.injectProviderSupplier5 = new FixedValueSupplier(ipProvider);
         this.injectProviderSupplier6 = injectProviderSupplier6;
         qualifiers = new HashSet();
         // The default here is the MicroProfile Config marker meaning no default value was given
         // for the claim-name key.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.organization-id.claim-name"));
         ipQualifiers = new HashSet();
         ipQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.organization-id.claim-name"));
         ipQualifiers.add(InjectLiteral.INSTANCE);
         field = Reflections.findField(TenantContextLoader.class, "organizationIdClaimName");
         ipProvider = new CurrentInjectionPointProvider(this, claimNameSupplier, Class.forName("java.lang.String", true, classLoader), qualifiers, ipQualifiers, field, -1);
         this.injectProviderSupplier7 = new FixedValueSupplier(ipProvider);
         this.injectProviderSupplier8 = injectProviderSupplier8;
         // A set, so the order of these two entries has no effect.
         Set types = new HashSet();
         types.add(Class.forName("java.lang.Object", true, classLoader));
         types.add(Class.forName("io.torridex.registry.mt.TenantContextLoader", true, classLoader));
         this.types = Collections.unmodifiableSet(types);
      }
      catch (Throwable t) {
         // rethrow$ lets checked exceptions such as ClassNotFoundException leave the constructor
         // unchanged without being declared.
         throw rethrow$(t);
      }
   }

   /**
    * Fixed identifier; equals() compares beans by this string alone.
    */
   public String getIdentifier() {
      return "2ae58279a271ba64f811b537904f0b06ba1b2f9f";
   }

   /**
    * The bean is its own Supplier, so code holding it as a Supplier gets the bean, not a
    * TenantContextLoader.
    */
   public Object get() {
      return this;
   }

   /**
    * Each field gets its own try so a failure names the exact field; any RuntimeException is
    * wrapped with the field's full signature, and the first failure aborts the remaining
    * injections.
    */
   public TenantContextLoader create(CreationalContext creationalContext) {
      TenantContextLoader instance = new TenantContextLoader();
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier1.get();
         // A child context per dependency records dependent objects under the caller's
         // creationalContext so they can be destroyed with it.
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.authConfig = (AuthConfig)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.auth.AuthConfig io.torridex.registry.mt.TenantContextLoader.authConfig", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier2.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.cacheCheckPeriod = (Long)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.TenantContextLoader.cacheCheckPeriod", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier3.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         // Stores the Instance handle itself; the token is looked up later through it.
         instance.jsonWebToken = (Instance)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.eclipse.microprofile.jwt.JsonWebToken> io.torridex.registry.mt.TenantContextLoader.jsonWebToken", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier4.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.limitsConfigurationService = (TenantLimitsConfigurationService)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.mt.limits.TenantLimitsConfigurationService io.torridex.registry.mt.TenantContextLoader.limitsConfigurationService", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier5.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.logger = (Logger)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.mt.TenantContextLoader.logger", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier6.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.mtProperties = (MultitenancyProperties)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.mt.TenantContextLoader.mtProperties", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier7.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.organizationIdClaimName = (String)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.mt.TenantContextLoader.organizationIdClaimName", e);
      }
      try {
         InjectableReferenceProvider provider =(InjectableReferenceProvider)(InjectableReferenceProvider)injectProviderSupplier8.get();
         CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
         Object val = provider.get(ctx);
         instance.tenantMetadataService = (TenantMetadataService)val;
      }
      catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.mt.TenantMetadataService io.torridex.registry.mt.TenantContextLoader.tenantMetadataService", e);
      }
      // Returns the raw instance, not the proxy; the scope context keeps this one.
      return instance;
   }

   /**
    * Ignores creationalContext and always returns the shared proxy, which finds the real instance
    * through the scope context.
    */
   public TenantContextLoader get(CreationalContext creationalContext) {
      return proxy();
   }

   public Set getTypes() {
      return types;
   }

   /**
    * Application scope, matching the proxy's use of getApplicationScopedDelegate.
    */
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return TenantContextLoader.class;
   }

   /**
    * Any InjectableBean with the same identifier counts as equal, whatever its class.
    */
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (obj instanceof InjectableBean) return "2ae58279a271ba64f811b537904f0b06ba1b2f9f".equals(((InjectableBean)obj).getIdentifier());
      return false;
   }

   /**
    * A constant hash keeps equal beans, which share one identifier, in the same bucket.
    */
   public int hashCode() {
      return 1706350078;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
