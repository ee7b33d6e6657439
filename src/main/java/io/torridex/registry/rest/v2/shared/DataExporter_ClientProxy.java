/*
 * Forwards calls on a DataExporter to the instance that the bean's active scope context holds,
 * looking it up through ClientProxies on each call, so callers keep one proxy while the context
 * owns the real instance.
 */
package io.torridex.registry.rest.v2.shared;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.core.Response;

public class DataExporter_ClientProxy extends DataExporter implements ClientProxy {
  private final io.torridex.registry.rest.v2.shared.DataExporter_Bean bean;

  private final InjectableContext context;

  public DataExporter_ClientProxy(DataExporter_Bean bean) {
    this.bean = bean;
    // The context is resolved once, here, from the bean's scope; every later delegate lookup
    // reuses it.
    this.context = Arc.container().getActiveContext(((InjectableBean<?>)bean).getScope());
  }

  private DataExporter delegate() {
    DataExporter_Bean currentBean = bean;
    return (DataExporter) ClientProxies.getApplicationScopedDelegate(context, currentBean);
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  public Response exportData() {
    // With no bean, the superclass method runs instead of delegating.
    if (bean != null) {
      return delegate().exportData();
    }
    return super.exportData();
  }

  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }
}
