/*
 * Describes and builds the application-scoped TenantManagerClientProducer for the Quarkus ArC
 * container. The constructor stores two suppliers of reference providers and resolves the bean's
 * type set. create builds a fresh instance and fills its properties and storage fields from those
 * providers. get instead hands out one shared client proxy, which looks up the real instance on
 * each call. Equality rests on a fixed identifier, so any InjectableBean reporting the same
 * identifier counts as equal.
 */
package io.torridex.registry.mt;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TenantManagerClientProducer_Bean
    implements
        InjectableBean,
        Supplier
{
  private final Set types;
  private volatile TenantManagerClientProducer_ClientProxy proxy;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier1;

  /**
   * Builds the proxy lazily without locking; the volatile field publishes a finished proxy to
   * other threads, and two racing callers may each build one, with the later write kept.
   */
  private TenantManagerClientProducer_ClientProxy proxy() {
    TenantManagerClientProducer_ClientProxy p = proxy;
    if (p == null) {
      p = new TenantManagerClientProducer_ClientProxy(this);
      proxy = p;
    }
    return p;
  }
  public TenantManagerClientProducer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
    try {
      // Classes are loaded through the thread's context class loader and initialized (true); any
      // failure, such as ClassNotFoundException, reaches the caller unchanged through rethrow.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = (Supplier) injectProviderSupplier1;
      this.injectProviderSupplier2 = (Supplier) injectProviderSupplier2;
      Set set = new HashSet();
      Class cls = Class.forName("io.torridex.registry.mt.TenantManagerClientProducer", true, cl);
      set.add(cls);
      cls = Class.forName("java.lang.Object", true, cl);
      set.add(cls);
      // The set is wrapped read-only because getTypes returns this same object to every caller.
      types = Collections.unmodifiableSet(set);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "3cf06742708dfe3f2db0ef11b1dee0e5911f603f";
  }

  /**
   * As a Supplier the bean returns itself, so whoever holds the Supplier reaches this bean
   * descriptor.
   */
  public Object get() {
    return this;
  }

  public TenantManagerClientProducer create(CreationalContext creationalContext) {
    try {
      TenantManagerClientProducer instance = new TenantManagerClientProducer();
      try {
        // Each dependency gets a child creational context of the parent, so dependents created for
        // it are recorded with this instance; a RuntimeException is wrapped with a message naming
        // the field being injected.
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
        instance.properties = (MultitenancyProperties)provider.get(child);
      }
      catch (RuntimeException error) {
        throw new RuntimeException("Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.mt.TenantManagerClientProducer.properties", (Throwable)error);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
        CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
        instance.storage = (RegistryStorage)provider.get(child);
      }
      catch (RuntimeException error) {
        throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.mt.TenantManagerClientProducer.storage", (Throwable)error);
      }
      return instance;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Ignores the creational context and returns the shared proxy, not a new instance; only create
   * builds the real object.
   */
  public TenantManagerClientProducer get(CreationalContext creationalContext) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return TenantManagerClientProducer.class;
  }

  /**
   * Equality is by identifier alone: another InjectableBean is equal when its getIdentifier
   * returns the same string, whatever its class.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      return "3cf06742708dfe3f2db0ef11b1dee0e5911f603f".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }

  /**
   * Fixed value, independent of any instance state.
   */
  public int hashCode() {
    return 831266070;
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape undeclared and unwrapped; the
   * RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
