/*
 * Stands in for the application-scoped audit filter. Both filter methods and toString look up the
 * current contextual instance and forward to it.
 */
package io.torridex.registry.logging.audit;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;

public class HttpRequestsAuditFilter_ClientProxy extends HttpRequestsAuditFilter implements ClientProxy
{
  private final HttpRequestsAuditFilter_Bean bean;
  private final InjectableContext context;
  
  private HttpRequestsAuditFilter delegate()
  {
    HttpRequestsAuditFilter_Bean bean = this.bean;
    // The application-scoped delegate is fetched from the stored context, which creates it through
    // the bean on first access.
    return (HttpRequestsAuditFilter) 
      ClientProxies.getApplicationScopedDelegate(context, bean);
  }
  
  public void filter(ContainerRequestContext requestContext)
    throws IOException
  {
    // The field is still null while the superclass constructor runs, so a call made then falls
    // back to the superclass method.
    if (bean != null) {
      delegate().filter(requestContext);
      return;
    }
    super.filter(requestContext);
  }
  
  public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext)
  {
    if (bean != null) {
      delegate().filter(requestContext, responseContext);
      return;
    }
    super.filter(requestContext, responseContext);
  }

  public Object arc_contextualInstance()
  {
    return delegate();
  }
  
  public HttpRequestsAuditFilter_ClientProxy(HttpRequestsAuditFilter_Bean bean) {
    this.bean = bean;
    // The active context for the bean's scope is captured once, when the proxy is built.
    this.context = Arc.container().getActiveContext(((InjectableBean) bean).getScope());
  }

  public InjectableBean arc_bean() {
    return (InjectableBean) bean;
  }
  
  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }
}
