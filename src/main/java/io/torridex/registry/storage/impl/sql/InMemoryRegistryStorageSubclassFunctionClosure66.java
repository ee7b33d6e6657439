/*
 * Unpacks a Long and a Handle from the InvocationContext and passes them to the subclass's
 * _lambda$isContentExists$114$$superforward1, returning its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure66
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    // The Long is passed on boxed, so a null argument is not unboxed at this point.
    Long param1 = (Long)argsArray[0];
    Handle param2 = (Handle)argsArray[1];return 
      this.subclass._lambda$isContentExists$114$$superforward1(param1, param2);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure66(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
