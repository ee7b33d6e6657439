/*
 * Unpacks seven positional parameters from an InvocationContext and returns whatever
 * createArtifactWithMetadata$$superforward1 yields on the stored subclass. Unlike the void
 * forwards, the result of the call flows back to the caller of apply. This overload takes the
 * content as a ContentHandle.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of createArtifactWithMetadata with an id generator.
public class InMemoryRegistryStorageSubclassFunctionClosure20 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Expected layout: 0 group id, 1 artifact id, 2 version, 3 ArtifactType, 4 ContentHandle, 5
    // metadata, 6 GlobalIdGenerator. An array shorter than seven throws
    // ArrayIndexOutOfBoundsException.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    Object version = parameters[2];
    Object artifactType = parameters[3];
    Object content = parameters[4];
    Object metaData = parameters[5];
    Object globalIdGenerator = parameters[6];
    // GlobalIdGenerator has no import, so it resolves to a type in this same package.
    return this.storage.createArtifactWithMetadata$$superforward1((String)groupId, (String)artifactId, (String)version, (ArtifactType)artifactType, (ContentHandle)content, (EditableArtifactMetaDataDto)metaData, (GlobalIdGenerator)globalIdGenerator);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure20(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
