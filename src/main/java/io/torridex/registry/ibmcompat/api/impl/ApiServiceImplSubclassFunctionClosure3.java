/*
 * Wraps target's getSchemaInfo$$superforward1 as a Function: apply casts the sole
 * InvocationContext parameter to ArtifactMetaDataDto and returns the method's result as an Object.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.storage.dto.ArtifactMetaDataDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure3 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    // Only position 0 is read, and the context must carry an ArtifactMetaDataDto or null there.
    Object param1 = parameters[0];
    // forward the intercepted call to the original implementation
    return target.getSchemaInfo$$superforward1((ArtifactMetaDataDto)param1);
  }
  
  public ApiServiceImplSubclassFunctionClosure3(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
