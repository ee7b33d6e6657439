/*
 * Sends an intercepted call on to deleteGlobalRule$$superforward1 of arc$target, with the first
 * InvocationContext parameter cast to RuleType. apply always returns null, whatever the forwarded
 * call does.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure15 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    this.arc$target.deleteGlobalRule$$superforward1((RuleType)parameters[0]);
    return null;
  }

  public AdminResourceImplSubclassFunctionClosure15(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
