/*
 * Reads a group id and an artifact id from an InvocationContext and returns the result of
 * getArtifactMetaData$$superforward1 on the stored subclass.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of getArtifactMetaData.
public class InMemoryRegistryStorageSubclassFunctionClosure22 implements Function
{
  /**
   * Bound once in the constructor. Each apply call reads from this same storage instance.
   */
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Both slots are String, so a swapped pair passes the casts and looks up the wrong artifact.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    return this.storage.getArtifactMetaData$$superforward1((String)groupId, (String)artifactId);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure22(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
