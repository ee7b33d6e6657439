/*
 * Describes and builds the application-scoped TenantMetadataService for ArC. create makes a new
 * instance and fills its tenantManagerClient field, an OptionalBean of TenantManagerClient, from
 * the single provider supplier. get returns one lazily built client proxy shared by all callers.
 * Its types are Object and TenantMetadataService, and equality compares only the fixed identifier.
 */
package io.torridex.registry.mt;

import io.torridex.registry.utils.OptionalBean;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TenantMetadataService_Bean
    implements
        InjectableBean,
        Supplier
{
  private final Set types;
  private volatile TenantMetadataService_ClientProxy proxy;
  private final Supplier injectProviderSupplier1;

  /**
   * Unsynchronized lazy init: the volatile read and write publish the proxy, and a race can only
   * build an extra proxy that a later write replaces.
   */
  private TenantMetadataService_ClientProxy proxy() {
    TenantMetadataService_ClientProxy p = proxy;
    if (p == null) {
      p = new TenantMetadataService_ClientProxy(this);
      proxy = p;
    }
    return p;
  }
  public TenantMetadataService_Bean(Supplier injectProviderSupplier1) {
    try {
      // Loading with initialize set to true runs static initializers now; a missing class surfaces
      // from this constructor through rethrow.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = (Supplier) injectProviderSupplier1;
      Set set = new HashSet();
      Class cls = Class.forName("java.lang.Object", true, cl);
      set.add(cls);
      cls = Class.forName("io.torridex.registry.mt.TenantMetadataService", true, cl);
      set.add(cls);
      types = Collections.unmodifiableSet(set);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "7e2471b9d04880e0a1bb137b8185e18208b9fd58";
  }

  public Object get() {
    return this;
  }

  public TenantMetadataService create(CreationalContext creationalContext) {
    try {
      TenantMetadataService instance = new TenantMetadataService();
      try {
        // The provider is fetched on each create call, not at construction, and the child
        // creational context records dependents made for the injected OptionalBean under this
        // instance's parent context.
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
        instance.tenantManagerClient = (OptionalBean)provider.get(child);
      }
      catch (RuntimeException error) {
        // Wrapping adds the target type and field to the message while keeping the original error
        // as the cause.
        throw new RuntimeException("Error injecting io.torridex.registry.utils.OptionalBean<io.torridex.multitenant.client.TenantManagerClient> io.torridex.registry.mt.TenantMetadataService.tenantManagerClient", (Throwable)error);
      }
      return instance;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the proxy, not a fresh instance; the creational context is unused here.
   */
  public TenantMetadataService get(CreationalContext creationalContext) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return TenantMetadataService.class;
  }

  /**
   * Any InjectableBean with the same identifier is equal, regardless of its class.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      return "7e2471b9d04880e0a1bb137b8185e18208b9fd58".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return -1138000147;
  }

  /**
   * Throws the given Throwable as is, checked or not, by an unchecked cast to T.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
