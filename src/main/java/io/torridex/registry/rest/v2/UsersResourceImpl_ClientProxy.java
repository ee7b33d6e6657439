/*
 * Stands in for the application-scoped UsersResourceImpl. Each call looks up the current
 * contextual instance through the context captured at construction and forwards to it. When no
 * bean is set, calls fall through to the superclass body on the proxy itself.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.UserInfo;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class UsersResourceImpl_ClientProxy extends UsersResourceImpl implements ClientProxy {
  private final io.torridex.registry.rest.v2.UsersResourceImpl_Bean bean;

  private final InjectableContext context;

  public UsersResourceImpl_ClientProxy(UsersResourceImpl_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(((InjectableBean<?>)bean).getScope());
  }

  /**
   * Looks up the instance in the captured context on each call rather than keeping one in a field.
   */
  private UsersResourceImpl delegate() {
    UsersResourceImpl_Bean currentBean = bean;
    return (UsersResourceImpl) ClientProxies.getApplicationScopedDelegate(context, currentBean);
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  public UserInfo getCurrentUserInfo() {
    // A null bean sends the call to the inherited method instead of a delegate.
    if (bean != null) {
      return delegate().getCurrentUserInfo();
    }
    return super.getCurrentUserInfo();
  }

  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }
}
