/*
 * Reads two Strings and a Handle from the InvocationContext and hands them to the subclass's
 * _lambda$countArtifactVersions$95$$superforward1, returning that result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure69
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // The layout is String, String, Handle at indexes 0 to 2, with the Handle read from the last
    // index.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    String param2 = (String)argsArray[1];
    Handle param3 = (Handle)argsArray[2];return 
      this.subclass._lambda$countArtifactVersions$95$$superforward1(param1, param2, param3);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure69(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
