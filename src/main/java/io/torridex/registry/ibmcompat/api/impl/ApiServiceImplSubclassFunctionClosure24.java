/*
 * Passes a String, an Integer and an ArtifactState, taken from positions 0, 1 and 2 of the
 * InvocationContext parameters, to target's updateArtifactVersionState$$superforward1 and returns
 * null.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.types.ArtifactState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure24 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    Object param2 = parameters[1];
    // The Integer is cast, not converted: a Long or a String at index 1 throws ClassCastException,
    // while null at index 1 is passed on as null.
    Object param3 = parameters[2];
    // forward the intercepted call to the original implementation
    target.updateArtifactVersionState$$superforward1((String)param1, (Integer)param2, (ArtifactState)param3);
    return null;
  }
  
  public ApiServiceImplSubclassFunctionClosure24(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
