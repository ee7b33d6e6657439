/*
 * Casts the single InvocationContext parameter to a raw List and returns what target's
 * getPatchedArtifactState$$superforward1 gives for it.
 */
package io.torridex.registry.ibmcompat.api.impl;

import java.util.List;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure9 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    // The raw List cast checks only that the object is a List, and element types are not inspected
    // here.
    Object param1 = parameters[0];
    // forward the intercepted call to the original implementation
    return target.getPatchedArtifactState$$superforward1((List)param1);
  }
  
  public ApiServiceImplSubclassFunctionClosure9(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
