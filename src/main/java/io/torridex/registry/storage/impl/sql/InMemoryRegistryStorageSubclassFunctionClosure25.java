/*
 * Forwards an intercepted call to the superclass lambda
 * _lambda$createArtifactWithMetadata$15$$superforward1 on the stored subclass and returns its
 * result. The InvocationContext carries ten parameters whose order follows that lambda's
 * signature, not the public createArtifactWithMetadata methods. The Handle comes last.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactType;

import java.util.Date;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass lambda used by createArtifactWithMetadata.
public class InMemoryRegistryStorageSubclassFunctionClosure25 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Order here: 0 group id, 1 version, 2 ArtifactType, 3 creator, 4 date, 5 artifact id, 6
    // metadata, 7 content id, 8 GlobalIdGenerator, 9 Handle. For example, slot 5 is the artifact
    // id, not slot 1. The String slots 0, 1, 3 and 5 cannot be checked by the casts.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object version = parameters[1];
    Object artifactType = parameters[2];
    Object createdBy = parameters[3];
    Object createdOn = parameters[4];
    Object artifactId = parameters[5];
    Object metaData = parameters[6];
    Object contentId = parameters[7];
    Object globalIdGenerator = parameters[8];
    Object handle = parameters[9];
    // contentId is passed as a boxed Long without unboxing, so a null in slot 7 reaches the lambda
    // instead of failing here.
    return this.storage._lambda$createArtifactWithMetadata$15$$superforward1((String)groupId, (String)version, (ArtifactType)artifactType, (String)createdBy, (Date)createdOn, (String)artifactId, (EditableArtifactMetaDataDto)metaData, (Long)contentId, (GlobalIdGenerator)globalIdGenerator, (Handle)handle);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure25(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
