/*
 * Unpacks an AsyncResponse, a String and an ArtifactMetaDataDto from the InvocationContext and
 * passes them to target's handleArtifactCreation$$superforward1, discarding any result.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.storage.dto.ArtifactMetaDataDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.container.AsyncResponse;

public class ApiServiceImplSubclassFunctionClosure20 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    Object param2 = parameters[1];
    // Each cast is checked at runtime, but a null element passes the cast unchanged, so null
    // handling is left to the target method.
    Object param3 = parameters[2];
    // forward the intercepted call to the original implementation
    target.handleArtifactCreation$$superforward1((AsyncResponse)param1, (String)param2, (ArtifactMetaDataDto)param3);
    // Function requires a value, so null is returned once the call completes, and an exception
    // from the target propagates out of apply.
    return null;
  }
  
  public ApiServiceImplSubclassFunctionClosure20(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
