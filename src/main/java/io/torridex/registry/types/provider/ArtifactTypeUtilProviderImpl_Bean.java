/*
 * Describes the application-scoped ArtifactTypeUtilProviderImpl bean to the ArC container. The
 * constructor builds the Instance<ArtifactTypeUtilProvider> injection provider and the bean's type
 * set once. create then makes an intercepting subclass and fills its providers field from that
 * provider. get(CreationalContext) hands out one lazily built client proxy rather than the
 * instance. The interceptor supplier passed in must be able to supply an interceptor by the time
 * create runs. Equality depends only on the fixed identifier string.
 */
package io.torridex.registry.types.provider;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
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
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

public class ArtifactTypeUtilProviderImpl_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Cached client proxy, made volatile so a proxy written by one thread is visible to the others.
    * If two threads make the first call at once, each may build a proxy, and the one written last
    * stays cached.
    */
   private volatile ArtifactTypeUtilProviderImpl_ClientProxy proxy;
   private final Supplier injectProviderSupplier;
   private final Supplier interceptorProviderSupplier;

   @Override
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Set getTypes() {
      return types;
   }

   @Override
   public String getIdentifier() {
      return "a9887370ee978a18705a7122f855fcc44d3bafde";
   }

   public Class getBeanClass() {
      return ArtifactTypeUtilProviderImpl.class;
   }

   @Override
   public ArtifactTypeUtilProviderImpl create(CreationalContext context) {
      try {
         // The interceptor is fetched before construction because the subclass constructor takes
         // it.
         Object interceptor = this.interceptorProviderSupplier.get();
         ArtifactTypeUtilProviderImpl instance;
         instance = (ArtifactTypeUtilProviderImpl)(new ArtifactTypeUtilProviderImpl_Subclass(context, (InjectableInterceptor)interceptor));

         try {
            Object referenceProvider = this.injectProviderSupplier.get();
            // A child creational context records the injected Instance under this bean's context,
            // so its lifecycle follows the instance being created.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)referenceProvider, context);
            instance.providers = (Instance)((InjectableReferenceProvider)referenceProvider).get(childContext);
            return instance;
         } catch (RuntimeException e) {
            // Only injection failures are wrapped, with the injection point's full name added. The
            // outer catch rethrows this exception, or any other throwable, unchanged.
            throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.torridex.registry.types.provider.ArtifactTypeUtilProvider> io.torridex.registry.types.provider.ArtifactTypeUtilProviderImpl.providers", e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ArtifactTypeUtilProviderImpl_Bean(Supplier interceptorProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         // The injection type is built as Instance<ArtifactTypeUtilProvider>, with both classes
         // loaded through the thread's context class loader.
         Type[] typeArguments = new Type[]{Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, Thread.currentThread().getContextClassLoader())};
         Class instanceClass = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl instanceType;
         instanceType = new ParameterizedTypeImpl(instanceClass, typeArguments);
         HashSet injectionQualifiers = new HashSet();
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         ((Set)injectionQualifiers).add(injectLiteral);
         Field providersField = Reflections.findField(ArtifactTypeUtilProviderImpl.class, "providers");
         // The providers field, found by reflection, becomes the injection point's member, and
         // @Inject is its only injection qualifier.
         InstanceProvider instanceProvider = new InstanceProvider(instanceType, qualifiers, this, injectionQualifiers, (Member)providersField, -1);
         // The provider is wrapped in a fixed supplier, so every create call reuses this one
         // provider.
         this.injectProviderSupplier = new FixedValueSupplier(instanceProvider);
         this.interceptorProviderSupplier = interceptorProviderSupplier;
         HashSet beanTypes;
         // The bean types are Object, the impl class and ArtifactTypeUtilProviderFactory.
         // ArtifactTypeUtilProvider is not among them, so this bean is never matched by a lookup
         // of that interface.
         beanTypes = new HashSet();
         Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
         ((Set)beanTypes).add(objectClass);
         Class implClass = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProviderImpl", true, contextClassLoader);
         ((Set)beanTypes).add(implClass);
         Class factoryClass = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory", true, contextClassLoader);
         ((Set)beanTypes).add(factoryClass);
         // The set is unmodifiable, so getTypes can return it directly without a copy.
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private ArtifactTypeUtilProviderImpl_ClientProxy proxy() {
      // The volatile field is read once into a local, so the null check and the return see the
      // same value.
      ArtifactTypeUtilProviderImpl_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new ArtifactTypeUtilProviderImpl_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         if (other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            // Any InjectableBean with the same identifier counts as equal, even a different object
            // or class.
            return "a9887370ee978a18705a7122f855fcc44d3bafde".equals(otherBean.getIdentifier());
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The value is constant, so every instance of this class hashes alike, which fits an equals
      // that compares only the identifier.
      return 868368255;
   }

   @Override
   public ArtifactTypeUtilProviderImpl get(CreationalContext context) {
      // Callers get the shared proxy, not a new object; the proxy looks up the real instance in
      // the application context on each call.
      return (ArtifactTypeUtilProviderImpl)this.proxy();
   }

   @Override
   public Object get() {
      // As a Supplier, this returns the bean itself.
      return this;
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and does nothing at runtime, so the original throwable, checked or
      // not, propagates as it is. The RuntimeException return type only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
