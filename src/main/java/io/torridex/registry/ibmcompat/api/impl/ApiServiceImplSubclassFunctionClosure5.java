/*
 * Adapts an InvocationContext to target's getLatestSchemaVersion$$superforward1: the first
 * parameter is cast to String, and apply hands back the method's return value unchanged.
 */
package io.torridex.registry.ibmcompat.api.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure5 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    // An empty parameter array makes this index throw ArrayIndexOutOfBoundsException.
    Object param1 = parameters[0];
    // forward the intercepted call to the original implementation
    return target.getLatestSchemaVersion$$superforward1((String)param1);
  }
  
  public ApiServiceImplSubclassFunctionClosure5(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
