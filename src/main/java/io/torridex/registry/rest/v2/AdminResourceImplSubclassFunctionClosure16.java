/*
 * Sends an intercepted call on to deleteRoleMapping$$superforward1 of arc$target, with the first
 * InvocationContext parameter cast to String. apply always returns null after the forwarded call.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure16 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    this.arc$target.deleteRoleMapping$$superforward1((String)parameters[0]);
    return null;
  }

  public AdminResourceImplSubclassFunctionClosure16(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
