/*
 * Describes the application-scoped AsyncApiArtifactTypeUtilProvider bean to the ArC container.
 * Both the extractor injection provider and the interceptor come from suppliers given to the
 * constructor. create builds an intercepting subclass and sets its extractor field.
 * get(CreationalContext) returns one lazily made client proxy. Because ArtifactTypeUtilProvider is
 * among its types, this bean can be one of those resolved through an
 * Instance<ArtifactTypeUtilProvider> lookup.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.extract.OpenApiOrAsyncApiContentExtractor;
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

public class AsyncApiArtifactTypeUtilProvider_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * The proxy is cached lazily and volatile for visibility; concurrent first calls may each build
    * one, and the last write is kept.
    */
   private volatile AsyncApiArtifactTypeUtilProvider_ClientProxy proxy;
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
   public AsyncApiArtifactTypeUtilProvider create(CreationalContext context) {
      try {
         // The interceptor is fetched first because the subclass constructor needs it.
         Object interceptor = this.interceptorProviderSupplier.get();
         AsyncApiArtifactTypeUtilProvider instance;
         instance = (AsyncApiArtifactTypeUtilProvider)(new AsyncApiArtifactTypeUtilProvider_Subclass(context, (InjectableInterceptor)interceptor));

         try {
            Object referenceProvider = this.injectProviderSupplier.get();
            // The child context keeps the injected extractor's lifecycle under this bean's
            // creational context.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)referenceProvider, context);
            instance.extractor = (OpenApiOrAsyncApiContentExtractor)((InjectableReferenceProvider)referenceProvider).get(childContext);
            return instance;
         } catch (RuntimeException e) {
            // Injection errors are wrapped with the field's full name; the outer catch then
            // rethrows this exception, or any other throwable, unchanged.
            throw new RuntimeException("Error injecting io.torridex.registry.content.extract.OpenApiOrAsyncApiContentExtractor io.torridex.registry.types.provider.AsyncApiArtifactTypeUtilProvider.extractor", e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Class getBeanClass() {
      return AsyncApiArtifactTypeUtilProvider.class;
   }

   @Override
   public String getIdentifier() {
      return "c7641cb145e5f1c2cdce78d6b94732dbb9ec71ab";
   }

   public AsyncApiArtifactTypeUtilProvider_Bean(Supplier injectProviderSupplier, Supplier interceptorProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Both suppliers are stored as given and are not called until create runs.
         this.injectProviderSupplier = injectProviderSupplier;
         this.interceptorProviderSupplier = interceptorProviderSupplier;
         // The four types are loaded through the context class loader; a missing class fails the
         // constructor through rethrow.
         HashSet beanTypes = new HashSet();
         Class providerClass = Class.forName("io.torridex.registry.types.provider.AsyncApiArtifactTypeUtilProvider", true, contextClassLoader);
         ((Set)beanTypes).add(providerClass);
         Class abstractProviderClass = Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider", true, contextClassLoader);
         ((Set)beanTypes).add(abstractProviderClass);
         Class providerInterface = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, contextClassLoader);
         ((Set)beanTypes).add(providerInterface);
         Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
         ((Set)beanTypes).add(objectClass);
         // The set is unmodifiable, so getTypes can share it without copying.
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private AsyncApiArtifactTypeUtilProvider_ClientProxy proxy() {
      // The volatile field is read once so the null check and the return agree.
      AsyncApiArtifactTypeUtilProvider_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new AsyncApiArtifactTypeUtilProvider_ClientProxy(this);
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
            // Any InjectableBean with this identifier is treated as equal, whatever its class.
            return "c7641cb145e5f1c2cdce78d6b94732dbb9ec71ab".equals(otherBean.getIdentifier());
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The constant hash means all instances of this class hash alike, which fits an equals that
      // compares only the identifier.
      return -1414137637;
   }

   @Override
   public AsyncApiArtifactTypeUtilProvider get(CreationalContext context) {
      // The caller gets the shared proxy; the real instance is resolved when the proxy delegates.
      return (AsyncApiArtifactTypeUtilProvider)this.proxy();
   }

   @Override
   public Object get() {
      // As a Supplier, this returns the bean itself.
      return this;
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast has no runtime effect, so the original throwable propagates unwrapped.
      throw (T) thrown;
   }
}
