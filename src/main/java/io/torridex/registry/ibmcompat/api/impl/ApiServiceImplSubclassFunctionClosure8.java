/*
 * Forwards two String parameters from the InvocationContext to target's
 * _lambda$getSchemaVersions$0$$superforward1 and returns its result unchanged.
 */
package io.torridex.registry.ibmcompat.api.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure8 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    // Both positions are cast to String, so if the two values are exchanged nothing here catches
    // it and they reach the target as they are.
    Object param2 = parameters[1];
    // forward the intercepted call to the original implementation
    return target._lambda$getSchemaVersions$0$$superforward1((String)param1, (String)param2);
  }
  
  public ApiServiceImplSubclassFunctionClosure8(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
