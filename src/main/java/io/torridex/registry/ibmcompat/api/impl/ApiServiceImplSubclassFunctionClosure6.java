/*
 * Feeds six InvocationContext parameters to target's getSchemaVersion$$superforward1 and returns
 * its result, with positions mapping in order to Integer, String, String, Long, ArtifactState and
 * String.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.types.ArtifactState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure6 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    Object param2 = parameters[1];
    Object param3 = parameters[2];
    Object param4 = parameters[3];
    Object param5 = parameters[4];
    // To the casts the three String positions (1, 2 and 5) are interchangeable, so a mix-up among
    // them passes silently and only the order in the context keeps those values apart.
    Object param6 = parameters[5];
    // forward the intercepted call to the original implementation
    return target.getSchemaVersion$$superforward1((Integer)param1, (String)param2, (String)param3, (Long)param4, (ArtifactState)param5, (String)param6);
  }
  
  public ApiServiceImplSubclassFunctionClosure6(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
