/*
 * Stands in for the application-scoped TenantManagerClientProducer as a subclass. Each overridden
 * method looks up the current contextual instance through ClientProxies and forwards the call to
 * it. It keeps the bean and the active context captured at construction.
 */
package io.torridex.registry.mt;

import io.torridex.multitenant.client.TenantManagerClient;
import io.torridex.registry.utils.OptionalBean;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TenantManagerClientProducer_ClientProxy extends TenantManagerClientProducer implements ClientProxy {
  private final TenantManagerClientProducer_Bean bean;
  private final InjectableContext context;

  public TenantManagerClientProducer_ClientProxy(TenantManagerClientProducer_Bean bean) {

    this.bean = (TenantManagerClientProducer_Bean)bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private TenantManagerClientProducer delegate() {
    TenantManagerClientProducer_Bean bean = this.bean;
    return (TenantManagerClientProducer)ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public OptionalBean<TenantManagerClient> produce() {
    // bean is null only while the superclass constructor is still running, before this constructor
    // assigns it; then the inherited code runs on the proxy itself.
    if (bean != null) {
      return delegate().produce();
    }
    return super.produce();
  }

  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }
}
