/*
 * Unpacks an intercepted call's String and Handle arguments from the InvocationContext. It passes
 * them to the subclass's _lambda$getLogConfiguration$73$$superforward1 and returns whatever that
 * returns.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure49
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Index 0 must hold a String and index 1 a Handle, or the casts throw ClassCastException.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    Handle param2 = (Handle)argsArray[1];return 
      this.subclass._lambda$getLogConfiguration$73$$superforward1(param1, param2);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure49(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
