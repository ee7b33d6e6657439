/*
 * Sends an intercepted call on to createGlobalRule$$superforward1 of arc$target, with the first
 * InvocationContext parameter cast to Rule. apply always returns null, whatever the forwarded call
 * does.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.Rule;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure12 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    this.arc$target.createGlobalRule$$superforward1((Rule)parameters[0]);
    return null;
  }

  public AdminResourceImplSubclassFunctionClosure12(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
