/*
 * Reads an ArtifactState and a SchemaVersion from the InvocationContext, invokes target's
 * setSchemaVersionState$$superforward1 with them and returns null.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.ibmcompat.model.SchemaVersion;
import io.torridex.registry.types.ArtifactState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure23 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    // Unlike the String-first closures here, index 0 holds the ArtifactState and index 1 the
    // SchemaVersion, and both casts depend on that order.
    Object param2 = parameters[1];
    // forward the intercepted call to the original implementation
    target.setSchemaVersionState$$superforward1((ArtifactState)param1, (SchemaVersion)param2);
    // apply returns null whatever the target does, unless the target throws.
    return null;
  }
  
  public ApiServiceImplSubclassFunctionClosure23(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
