/*
 * Forwards five intercepted arguments, two Strings, two Integers and a Handle, to the subclass's
 * _lambda$searchVersions$53$$superforward1 and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure62
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    String param2 = (String)argsArray[1];
    // The Integers stay boxed, so null values reach the forward call without being unboxed here;
    // index 4 must be the Handle.
    Integer param3 = (Integer)argsArray[2];
    Integer param4 = (Integer)argsArray[3];
    Handle param5 = (Handle)argsArray[4];return 
      this.subclass._lambda$searchVersions$53$$superforward1(param1, param2, param3, param4, param5);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure62(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
