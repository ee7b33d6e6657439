/*
 * Sends an intercepted call on to getRoleMapping$$superforward1 of arc$target. It reads the first
 * InvocationContext parameter as a String and returns that call's result unchanged.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure4 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    return this.arc$target.getRoleMapping$$superforward1((String)parameters[0]);
  }

  public AdminResourceImplSubclassFunctionClosure4(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
