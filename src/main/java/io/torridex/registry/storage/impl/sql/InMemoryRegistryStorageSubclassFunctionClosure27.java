/*
 * Reads a group id, an artifact id and a Handle from an InvocationContext and returns the result
 * of the superclass lambda _lambda$getLatestArtifactMetaDataInternal$40$$superforward1 on the
 * stored subclass.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass lambda used by getLatestArtifactMetaDataInternal.
public class InMemoryRegistryStorageSubclassFunctionClosure27 implements Function
{
  /**
   * Assigned only by the constructor. All forwards from this closure go to this same instance.
   */
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Slots 0 and 1 are Strings whose order the casts cannot verify. Slot 2 must be a Handle, and
    // an array shorter than three throws ArrayIndexOutOfBoundsException.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    Object handle = parameters[2];
    return this.storage._lambda$getLatestArtifactMetaDataInternal$40$$superforward1((String)groupId, (String)artifactId, (Handle)handle);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure27(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
