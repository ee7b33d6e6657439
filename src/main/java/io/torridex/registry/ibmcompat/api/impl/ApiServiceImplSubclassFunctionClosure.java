/*
 * Adapts an intercepted call into a Function: apply reads two arguments from the InvocationContext
 * and passes them to target's apiSchemasSchemaidVersionsVersionnumGet$$superforward1, returning
 * that method's result unchanged.
 */
package io.torridex.registry.ibmcompat.api.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    // Argument order must match the target signature: index 0 is the String and index 1 the
    // Integer, and a value of any other type at either index fails the cast.
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    Object param2 = parameters[1];
    // forward the intercepted call to the original implementation
    return target.apiSchemasSchemaidVersionsVersionnumGet$$superforward1((String)param1, (Integer)param2);
  }
  
  public ApiServiceImplSubclassFunctionClosure(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
