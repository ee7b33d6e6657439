/*
 * Reads two Strings and two Integers from an intercepted call and passes them to the subclass's
 * searchVersions$$superforward1, returning its result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure63
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    String param2 = (String)argsArray[1];
    // Indexes 2 and 3 are cast to Integer without unboxing, so a null value passes through to the
    // forward call unchanged.
    Integer param3 = (Integer)argsArray[2];
    Integer param4 = (Integer)argsArray[3];return 
      this.subclass.searchVersions$$superforward1(param1, param2, param3, param4);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure63(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
