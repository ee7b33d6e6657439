/*
 * Delegates RulesConfiguration calls to the application-scoped instance, looked up in the active
 * context on every call. rulesProperties forwards its Properties argument and returns the
 * delegate's RulesProperties unchanged.
 */
package io.torridex.registry.rules;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Properties;

public class RulesConfiguration_ClientProxy extends RulesConfiguration implements ClientProxy {
  private final RulesConfiguration_Bean bean;

  private final InjectableContext context;

  public RulesConfiguration_ClientProxy(RulesConfiguration_Bean bean) {
    this.bean = bean;
    // The context is fixed at construction from the bean's scope, which is ApplicationScoped.
    this.context = Arc.container().getActiveContext(((InjectableBean<?>)bean).getScope());
  }

  private RulesConfiguration delegate() {
    RulesConfiguration_Bean currentBean = bean;
    return (RulesConfiguration) ClientProxies.getApplicationScopedDelegate(context, currentBean);
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  public RulesProperties rulesProperties(Properties properties) {
    // Only a null bean sends the call to the superclass body on the proxy itself.
    if (bean != null) {
      return delegate().rulesProperties(properties);
    }
    return super.rulesProperties(properties);
  }

  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }
}
