/*
 * Unpacks an ArtifactType, a ContentHandle and a Handle from an intercepted call. It passes them
 * to the subclass's _lambda$updateArtifactWithMetadata$20$$superforward1 and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure73
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // The expected order is ArtifactType, ContentHandle, Handle at indexes 0 to 2. The Handle sits
    // last here, whereas the createOrUpdateContent forwarding reads it first.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    ArtifactType param1 = (ArtifactType)argsArray[0];
    ContentHandle param2 = (ContentHandle)argsArray[1];
    Handle param3 = (Handle)argsArray[2];return 
      this.subclass._lambda$updateArtifactWithMetadata$20$$superforward1(param1, param2, param3);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure73(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
