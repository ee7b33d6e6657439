/*
 * Unpacks the group id, artifact id, version and editable metadata from an InvocationContext and
 * forwards them to updateArtifactVersionMetaData$$superforward1 on the stored subclass. Any result
 * is discarded and apply returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of updateArtifactVersionMetaData.
public class InMemoryRegistryStorageSubclassFunctionClosure184 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // The layout is group id, artifact id, version, then EditableArtifactMetaDataDto in slot 3. An
    // array shorter than four throws ArrayIndexOutOfBoundsException before anything is forwarded.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    Object version = parameters[2];
    Object metaData = parameters[3];
    this.storage.updateArtifactVersionMetaData$$superforward1((String)groupId, (String)artifactId, (String)version, (EditableArtifactMetaDataDto)metaData);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure184(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
