/*
 * Registers the Avro artifact-type provider with the Quarkus Arc container as an
 * application-scoped bean. The create method builds the intercepted subclass and then injects its
 * AvroContentExtractor field. The get(ctx) method never returns that instance: it returns one
 * lazily built client proxy, which looks up the real instance on each call. Bean identity rests on
 * a fixed identifier string that equals compares, paired with a constant hashCode.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.extract.AvroContentExtractor;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class AvroArtifactTypeUtilProvider_Bean implements InjectableBean, Supplier {

   /**
    * Bean types the container matches injection points against. They are fixed in the constructor
    * and wrapped as unmodifiable.
    */
   private final Set types;
   private final Supplier interceptorProviderSupplier;

   private final Supplier extractorInjectProviderSupplier;

   private volatile AvroArtifactTypeUtilProvider_ClientProxy proxy;

   public AvroArtifactTypeUtilProvider_Bean(Supplier extractorInjectProviderSupplier, Supplier interceptorProviderSupplier) {
      this.extractorInjectProviderSupplier = extractorInjectProviderSupplier;
      this.interceptorProviderSupplier = interceptorProviderSupplier;
      // The classes are resolved through the thread context class loader. Any class that cannot be
      // found becomes a ClassNotFoundException, which rethrow$ passes on unchecked, so the
      // constructor declares nothing.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
         this.types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider", true, cl), Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, cl), Class.forName("io.torridex.registry.types.provider.AvroArtifactTypeUtilProvider", true, cl), Class.forName("java.lang.Object", true, cl))));
      } catch (ClassNotFoundException e) {
         throw rethrow$(e);
      }
   }

   public String getIdentifier() {
      return "d4a6621690b0017fcdac29c68b91915d1352492c";
   }

   public Object get() {
      return this;
   }

   public AvroArtifactTypeUtilProvider create(CreationalContext ctx) {
      // The interceptor provider is fetched first because the subclass constructor takes it. The
      // extractor can only be set after the instance exists, so field injection follows
      // construction.
      Object interceptorProvider = this.interceptorProviderSupplier.get();
      AvroArtifactTypeUtilProvider instance = ((AvroArtifactTypeUtilProvider)(new AvroArtifactTypeUtilProvider_Subclass(ctx, (InjectableInterceptor)interceptorProvider)));

      try {
         Object extractorInjectReferenceProvider = this.extractorInjectProviderSupplier.get();
         // The child context is made under ctx, so whatever the extractor provider creates is
         // tracked with this bean's creational context.
         CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)extractorInjectReferenceProvider, ctx);
         instance.extractor = (AvroContentExtractor)((InjectableReferenceProvider)extractorInjectReferenceProvider).get(childContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.torridex.registry.content.extract.AvroContentExtractor io.torridex.registry.types.provider.AvroArtifactTypeUtilProvider.extractor", e);
      }

      return instance;
   }

   /**
    * Lazy creation without a lock. The volatile field makes a written proxy visible to other
    * threads, but two threads racing here may each build a proxy, and the later write stays.
    */
   private AvroArtifactTypeUtilProvider_ClientProxy proxy() {
      AvroArtifactTypeUtilProvider_ClientProxy result = this.proxy;
      if (result == null) {
         this.proxy = result = new AvroArtifactTypeUtilProvider_ClientProxy(this);
      }

      return result;
   }

   /**
    * ctx is ignored. Callers always receive the shared proxy rather than a new instance.
    */
   public AvroArtifactTypeUtilProvider get(CreationalContext ctx) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return AvroArtifactTypeUtilProvider.class;
   }

   /**
    * Any InjectableBean with the same identifier counts as equal, even another object. The
    * constant hashCode keeps equal beans hashing alike.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         return obj == null ? false : (!(obj instanceof InjectableBean) ? false : "d4a6621690b0017fcdac29c68b91915d1352492c".equals(((InjectableBean)obj).getIdentifier()));
      }
   }

   public int hashCode() {
      return -1317966858;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
