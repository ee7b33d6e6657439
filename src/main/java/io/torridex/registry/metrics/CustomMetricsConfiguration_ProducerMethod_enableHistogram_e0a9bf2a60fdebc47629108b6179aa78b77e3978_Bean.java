/*
 * Describes to Arc the singleton MeterFilter produced by
 * CustomMetricsConfiguration.enableHistogram(). The constructor keeps a supplier for the declaring
 * bean. create() uses it to get a CustomMetricsConfiguration instance and then calls the producer
 * method on it. get() defers to the Singleton context, which stores the filter it is given. The
 * bean types are Object and MeterFilter, and getKind reports a producer method bean.
 */
package io.torridex.registry.metrics;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * WARNING! This class was generated for the purposes of compile-time dependency injection and should never be edited directly!
 */
public class CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Supplier for the declaring bean. create() casts its result to InjectableReferenceProvider and
    * getDeclaringBean() casts it to InjectableBean, so the supplied object must be both.
    */
   private final Supplier declaringProviderSupplier;

   public CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean(Supplier beanSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // Stored before the types are built, so the field is set even though a later
         // Class.forName can still fail.
         this.declaringProviderSupplier = beanSupplier;
         Set types = new HashSet();
         Class typeClass = Class.forName("java.lang.Object", true, cl);
         types.add(typeClass);
         typeClass = Class.forName("io.micrometer.core.instrument.config.MeterFilter", true, cl);
         types.add(typeClass);
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public String getIdentifier() {
      return "b98aef5651b3bd1aab0baaca7909cfc4461c4e16";
   }

   public Object get() {
      return this;
   }

   /**
    * Fetches the declaring instance with a new creational context owned by this bean, not the
    * caller's. enableHistogram() then returns a new filter on every call to create().
    */
   public MeterFilter create(CreationalContext creationalContext) {
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
      return ((CustomMetricsConfiguration)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(creationalContextImpl)).enableHistogram();
   }

   /**
    * Returns the filter held by the active Singleton context; the caller's creational context is
    * not used.
    */
   public MeterFilter get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
      return (MeterFilter)container.getActiveContext(Singleton.class).get(this, creationalContextImpl);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   /**
    * Resolved through the supplier on each call, not cached.
    */
   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   /**
    * Reports the declaring class as the bean class, not MeterFilter.
    */
   public Class getBeanClass() {
      return CustomMetricsConfiguration.class;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   /**
    * Beans compare equal by identifier alone, consistent with the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean ? "b98aef5651b3bd1aab0baaca7909cfc4461c4e16".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return 927383675;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
