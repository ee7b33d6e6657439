/*
 * Returns the result of the subclass's isReady$$superforward1 without reading its argument, so the
 * parameters of any InvocationContext passed in go unused.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure7
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    return 
      this.subclass.isReady$$superforward1();
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure7(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
