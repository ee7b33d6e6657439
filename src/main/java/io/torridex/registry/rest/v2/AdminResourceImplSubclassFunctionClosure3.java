/*
 * Sends an intercepted call on to setLogConfiguration$$superforward1 of arc$target. The first two
 * InvocationContext parameters are cast to String and LogConfiguration, in that order, and apply
 * returns that call's result.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.LogConfiguration;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure3 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    return this.arc$target.setLogConfiguration$$superforward1((String)parameters[0], (LogConfiguration)parameters[1]);
  }

  public AdminResourceImplSubclassFunctionClosure3(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
