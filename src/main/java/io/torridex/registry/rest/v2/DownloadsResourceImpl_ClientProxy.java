/*
 * Stands in for DownloadsResourceImpl wherever the bean is injected. The constructor captures the
 * context that is active for the bean's scope. Each business call then looks up the current
 * application-scoped instance through ClientProxies.getApplicationScopedDelegate and forwards to
 * it.
 */
package io.torridex.registry.rest.v2;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.core.Response;

public class DownloadsResourceImpl_ClientProxy extends DownloadsResourceImpl implements ClientProxy {
  private final DownloadsResourceImpl_Bean bean;

  private final InjectableContext context;

  public DownloadsResourceImpl_ClientProxy(DownloadsResourceImpl_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private DownloadsResourceImpl arc$delegate() {
    DownloadsResourceImpl_Bean bean = this.bean;
    // Looked up on every call, so the proxy never holds the real instance itself.
    return (DownloadsResourceImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public String toString() {
    // bean is still null only while the superclass constructor runs. A call made then falls back
    // to this object's own inherited body.
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }

  @Override
  public Response download(String downloadId) {
    if (bean != null) {
      return arc$delegate().download(downloadId);
    }
    return super.download(downloadId);
  }
}
