/*
 * Wraps one call as a Function: apply takes the single argument from the InvocationContext, casts
 * it to String and returns whatever target's getSchemaVersions$$superforward1 returns for it.
 */
package io.torridex.registry.ibmcompat.api.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure13 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    // Only index 0 is read, so any extra parameters in the context are ignored.
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    // forward the intercepted call to the original implementation
    return target.getSchemaVersions$$superforward1((String)param1);
  }
  
  public ApiServiceImplSubclassFunctionClosure13(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
