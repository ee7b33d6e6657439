/*
 * Ignores its argument and returns the result of the subclass's sqlStatements$$superforward1, so
 * the InvocationContext's parameters are never read.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure64
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // No cast happens here, so apply accepts any input object, including null.
    return 
      this.subclass.sqlStatements$$superforward1();
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure64(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
