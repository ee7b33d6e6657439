/*
 * Forwards a Handle, an ArtifactType and a ContentHandle from an intercepted call to the
 * subclass's createOrUpdateContent$$superforward1 and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure68
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Here the Handle comes first at index 0, followed by the ArtifactType at 1 and the
    // ContentHandle at 2. Reordering the casts would throw ClassCastException.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    Handle param1 = (Handle)argsArray[0];
    ArtifactType param2 = (ArtifactType)argsArray[1];
    ContentHandle param3 = (ContentHandle)argsArray[2];return 
      this.subclass.createOrUpdateContent$$superforward1(param1, param2, param3);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure68(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
