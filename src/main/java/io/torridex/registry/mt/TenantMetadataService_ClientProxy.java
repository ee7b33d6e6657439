/*
 * Client proxy for TenantMetadataService. Each of getTenant, markTenantAsDeleted and toString
 * fetches the current application-scoped instance via ClientProxies and forwards the call, passing
 * back its result or exception, including TenantNotFoundException. arc_contextualInstance and
 * arc_bean expose that instance and the bean descriptor.
 */
package io.torridex.registry.mt;

import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TenantMetadataService_ClientProxy extends TenantMetadataService implements ClientProxy {
  private final TenantMetadataService_Bean bean;
  private final InjectableContext context;

  public TenantMetadataService_ClientProxy(TenantMetadataService_Bean bean) {

    this.bean = (TenantMetadataService_Bean)bean;
    // The context is looked up once, from the bean's scope, and delegate reuses it for every
    // lookup.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private TenantMetadataService delegate() {
    TenantMetadataService_Bean bean = this.bean;
    return (TenantMetadataService)ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public RegistryTenant getTenant(String organizationId) throws TenantNotFoundException {
    // bean is null only while the superclass constructor runs; then the inherited method runs on
    // the proxy itself.
    if (bean != null) {
      return delegate().getTenant(organizationId);
    }
    return super.getTenant(organizationId);
  }

  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }

  /**
   * Forwarded with no return value; the return stops the fall-through into the inherited method.
   */
  public void markTenantAsDeleted(String tenantId) {
    if (bean != null) {
      delegate().markTenantAsDeleted(tenantId);
      return;
    }
    super.markTenantAsDeleted(tenantId);
  }
}
