/*
 * Sends an intercepted call on to updateGlobalRuleConfig$$superforward1 of arc$target. The first
 * two InvocationContext parameters are cast to RuleType and Rule, in that order, and apply returns
 * that call's result unchanged.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.Rule;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure6 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    return this.arc$target.updateGlobalRuleConfig$$superforward1((RuleType)parameters[0], (Rule)parameters[1]);
  }

  public AdminResourceImplSubclassFunctionClosure6(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
