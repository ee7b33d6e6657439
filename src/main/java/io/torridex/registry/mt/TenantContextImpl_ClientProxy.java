/*
 * Forwards each overridden TenantContextImpl method to the application-scoped instance that the
 * context holds for TenantContextImpl_Bean, so the tenant id, status, owner, limits and loaded
 * flag read here come from that instance. setContext and clearContext also reach that same
 * instance rather than the proxy. A null bean, possible only while the superclass constructor
 * runs, sends calls to the inherited methods.
 */
package io.torridex.registry.mt;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.registry.mt.limits.TenantLimitsConfiguration;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TenantContextImpl_ClientProxy extends io.torridex.registry.mt.TenantContextImpl
    implements ClientProxy {

  private final TenantContextImpl_Bean bean;
  private final InjectableContext context;

  public TenantContextImpl_ClientProxy(TenantContextImpl_Bean bean) {
    this.bean = bean;
    // Captured once. The bean builds this proxy lazily when get(CreationalContext) first asks for
    // it, and the application context must be active by then.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  /**
   * Asks ClientProxies on every call instead of keeping the instance in a field.
   */
  private io.torridex.registry.mt.TenantContextImpl delegate() {
    TenantContextImpl_Bean bean = this.bean;
    return (io.torridex.registry.mt.TenantContextImpl)
        ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public String getTenantIdOrElse(String defaultTenant) {
    if (bean != null) {
      return delegate().getTenantIdOrElse(defaultTenant);
    }
    return super.getTenantIdOrElse(defaultTenant);
  }

  @Override
  public TenantStatusValue getTenantStatus() {
    if (bean != null) {
      return delegate().getTenantStatus();
    }
    return super.getTenantStatus();
  }

  @Override
  public void setContext(RegistryTenantContext ctx) {
    if (bean != null) {
      delegate().setContext(ctx);
    } else {
      super.setContext(ctx);
    }
  }

  @Override
  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }

  @Override
  public String tenantId() {
    if (bean != null) {
      return delegate().tenantId();
    }
    return super.tenantId();
  }

  @Override
  public TenantLimitsConfiguration limitsConfig() {
    if (bean != null) {
      return delegate().limitsConfig();
    }
    return super.limitsConfig();
  }

  @Override
  public boolean isLoaded() {
    if (bean != null) {
      return delegate().isLoaded();
    }
    return super.isLoaded();
  }

  @Override
  public String tenantOwner() {
    if (bean != null) {
      return delegate().tenantOwner();
    }
    return super.tenantOwner();
  }

  @Override
  public void clearContext() {
    // Goes to the same delegate as setContext, so both calls act on one shared instance.
    if (bean != null) {
      delegate().clearContext();
    } else {
      super.clearContext();
    }
  }
}
