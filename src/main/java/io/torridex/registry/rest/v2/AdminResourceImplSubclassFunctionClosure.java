/*
 * Sends an intercepted call on to getLogConfiguration$$superforward1 of arc$target. It reads the
 * first InvocationContext parameter as a String and returns whatever that call returns.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  /**
   * Sends an intercepted call on to exportData$$superforward1 of arc$target. It reads the first
   * InvocationContext parameter as a Boolean and returns that call's result unchanged.
   */
  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    return this.arc$target.getLogConfiguration$$superforward1((String)parameters[0]);
  }

  public AdminResourceImplSubclassFunctionClosure(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
