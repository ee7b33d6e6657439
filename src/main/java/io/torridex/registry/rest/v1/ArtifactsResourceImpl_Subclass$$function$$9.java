/*
 * Turns an intercepted createArtifactVersion call into a Function. Given an InvocationContext, it
 * reads the call's three parameters and forwards them to the target subclass instance that it
 * holds.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.types.ArtifactType;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$9 implements Function
{
  private final ArtifactsResourceImpl_Subclass target;
  
  public Object apply(Object invocationContext)
  {
    Object[] parameters = ((InvocationContext)invocationContext).getParameters();
    Object artifactId = parameters[0];
    Object artifactType = parameters[1];
    Object data = parameters[2];
    // Parameters are read by position: id, then type, then stream. Fewer than three throws
    // ArrayIndexOutOfBoundsException, and a mismatched type throws ClassCastException. The
    // forwarded call's result is returned unchanged.
    return target.createArtifactVersion$$superforward1((String)artifactId, (ArtifactType)artifactType, (InputStream)data);
  }
  
  public ArtifactsResourceImpl_Subclass$$function$$9(ArtifactsResourceImpl_Subclass target)
  {
    this.target = target;
  }
}
