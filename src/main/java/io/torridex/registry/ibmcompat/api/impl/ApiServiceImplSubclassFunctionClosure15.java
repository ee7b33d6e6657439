/*
 * Bridges an InvocationContext to target's apiSchemasSchemaidPatch$$superforward1: apply passes
 * argument 0 as a String and argument 1 as a raw List, then returns that method's result.
 */
package io.torridex.registry.ibmcompat.api.impl;

import java.util.List;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure15 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    // The List cast is unchecked, so element types are not verified here and a mismatch only
    // surfaces where the elements are used.
    Object param2 = parameters[1];
    // forward the intercepted call to the original implementation
    return target.apiSchemasSchemaidPatch$$superforward1((String)param1, (List)param2);
  }
  
  public ApiServiceImplSubclassFunctionClosure15(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
