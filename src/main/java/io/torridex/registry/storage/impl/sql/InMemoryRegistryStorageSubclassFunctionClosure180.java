/*
 * Unpacks the group id, artifact id and editable metadata from an InvocationContext's parameter
 * array. It forwards them to updateArtifactMetaData$$superforward1 on the stored subclass, then
 * returns null, dropping any result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of updateArtifactMetaData.
public class InMemoryRegistryStorageSubclassFunctionClosure180 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // The array needs at least three entries. With fewer, the reads below throw
    // ArrayIndexOutOfBoundsException. The two ids are both String, so a swapped pair would pass
    // the casts unnoticed.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    Object metaData = parameters[2];
    this.storage.updateArtifactMetaData$$superforward1((String)groupId, (String)artifactId, (EditableArtifactMetaDataDto)metaData);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure180(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
