/*
 * Forwards every call on a RuleExecutorFactory reference to the application-scoped instance held
 * by the active context, resolved again on each call. createExecutor passes the rule type through
 * unchanged and returns whatever the delegate builds.
 */
package io.torridex.registry.rules;

import io.torridex.registry.types.RuleType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class RuleExecutorFactory_ClientProxy extends RuleExecutorFactory implements ClientProxy {
  private final io.torridex.registry.rules.RuleExecutorFactory_Bean bean;

  private final InjectableContext context;

  public RuleExecutorFactory_ClientProxy(RuleExecutorFactory_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(((InjectableBean<?>)bean).getScope());
  }

  /**
   * Resolves the instance from the context captured in the constructor, so the proxy keeps no
   * instance of its own.
   */
  private RuleExecutorFactory delegate() {
    RuleExecutorFactory_Bean currentBean = bean;
    return (RuleExecutorFactory) ClientProxies.getApplicationScopedDelegate(context, currentBean);
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  public RuleExecutor createExecutor(RuleType ruleType) {
    // With a null bean the proxy runs the superclass method on itself.
    if (bean != null) {
      return delegate().createExecutor(ruleType);
    }
    return super.createExecutor(ruleType);
  }

  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }
}
