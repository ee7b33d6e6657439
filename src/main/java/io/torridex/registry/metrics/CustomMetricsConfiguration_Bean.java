/*
 * Registers CustomMetricsConfiguration with the Arc container as a singleton bean whose types are
 * CustomMetricsConfiguration and Object. create() only calls the no-argument constructor, because
 * no fields are injected. get() asks the active Singleton context for the instance, passing a new
 * creational context owned by this bean. Unlike the application-scoped beans in this package there
 * is no client proxy, so callers receive the object itself. equals compares beans by their fixed
 * identifier, and hashCode is a constant.
 */
package io.torridex.registry.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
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
public class CustomMetricsConfiguration_Bean implements InjectableBean, Supplier {
   /**
    * Read-only set of bean types, built once in the constructor.
    */
   private final Set types;

   public CustomMetricsConfiguration_Bean() {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         Set types = new HashSet();
         Class typeClass = Class.forName("io.torridex.registry.metrics.CustomMetricsConfiguration", true, cl);
         types.add(typeClass);
         typeClass = Class.forName("java.lang.Object", true, cl);
         types.add(typeClass);
         // Wrapped as unmodifiable because getTypes() returns the set as it is.
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public String getIdentifier() {
      return "601122e4862e4c6618b3d65ce4a616e8f3e40246";
   }

   public Object get() {
      return this;
   }

   /**
    * The given context is unused: the instance has no dependencies to track.
    */
   public CustomMetricsConfiguration create(CreationalContext creationalContext) {
      return new CustomMetricsConfiguration();
   }

   /**
    * Returns the object stored in the Singleton context rather than a proxy. The new
    * CreationalContextImpl is owned by this bean, not by the caller.
    */
   public CustomMetricsConfiguration get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
      return (CustomMetricsConfiguration)container.getActiveContext(Singleton.class).get(this, creationalContextImpl);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return CustomMetricsConfiguration.class;
   }

   /**
    * Equality depends only on the identifier string, matching the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean ? "601122e4862e4c6618b3d65ce4a616e8f3e40246".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return -1796197891;
   }

   /**
    * Erased generic cast that lets checked exceptions from the constructor propagate unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
