/*
 * Unpacks nine positional parameters from an InvocationContext and returns the result of the
 * createArtifactWithMetadata$$superforward1 overload on the stored subclass. This overload
 * identifies the content by a numeric id and also passes a creator name and a creation Date. The
 * value from the forwarded call is returned unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.types.ArtifactType;

import java.util.Date;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of createArtifactWithMetadata by content id.
public class InMemoryRegistryStorageSubclassFunctionClosure21 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Layout: 0 group id, 1 artifact id, 2 version, 3 ArtifactType, 4 content id, 5 creator, 6
    // date, 7 metadata, 8 GlobalIdGenerator.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    Object version = parameters[2];
    Object artifactType = parameters[3];
    Object contentId = parameters[4];
    Object createdBy = parameters[5];
    Object createdOn = parameters[6];
    Object metaData = parameters[7];
    Object globalIdGenerator = parameters[8];
    // The content id is unboxed with longValue(), so a null in slot 4 throws NullPointerException.
    // A non-Long wrapper also fails: an Integer 5 raises ClassCastException rather than widening
    // to 5L.
    return this.storage.createArtifactWithMetadata$$superforward1((String)groupId, (String)artifactId, (String)version, (ArtifactType)artifactType, ((Long)contentId).longValue(), (String)createdBy, (Date)createdOn, (EditableArtifactMetaDataDto)metaData, (GlobalIdGenerator)globalIdGenerator);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure21(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
