/*
 * Reads three String parameters from an intercepted call and passes them in order to the
 * subclass's getArtifactVersion$$superforward1, returning its result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure57
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Only indexes 0 to 2 are read, and an array with fewer than three entries throws
    // ArrayIndexOutOfBoundsException.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    String param2 = (String)argsArray[1];
    String param3 = (String)argsArray[2];return 
      this.subclass.getArtifactVersion$$superforward1(param1, param2, param3);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure57(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
