/*
 * Bridges an InvocationContext to the subclass's _lambda$getArtifactVersion$57$$superforward1.
 * Three Strings and a Handle are read from the parameters by position, and the forward call's
 * result is returned.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure61
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // The expected layout is String, String, String, Handle at indexes 0 to 3, so the Handle must
    // come last.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    String param2 = (String)argsArray[1];
    String param3 = (String)argsArray[2];
    Handle param4 = (Handle)argsArray[3];return 
      this.subclass._lambda$getArtifactVersion$57$$superforward1(param1, param2, param3, param4);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure61(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
