/*
 * Sends an intercepted call on to getGlobalRuleConfig$$superforward1 of arc$target. It reads the
 * first InvocationContext parameter as a RuleType and returns that call's result unchanged.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure5 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    return this.arc$target.getGlobalRuleConfig$$superforward1((RuleType)parameters[0]);
  }

  public AdminResourceImplSubclassFunctionClosure5(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
