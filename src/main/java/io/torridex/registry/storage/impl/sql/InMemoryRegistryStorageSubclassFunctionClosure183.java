/*
 * Reads the group id, artifact id, version and new ArtifactState from an InvocationContext and
 * calls the four-argument updateArtifactState$$superforward1 on the stored subclass. apply returns
 * null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.types.ArtifactState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of updateArtifactState for a version.
public class InMemoryRegistryStorageSubclassFunctionClosure183 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Slots 0 to 2 are all String, so only the caller guarantees their order. Slot 3 must be an
    // ArtifactState or null, or the cast throws ClassCastException.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    Object version = parameters[2];
    Object state = parameters[3];
    this.storage.updateArtifactState$$superforward1((String)groupId, (String)artifactId, (String)version, (ArtifactState)state);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure183(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
