/*
 * Reads a single RuleType from the InvocationContext and passes it to the subclass's
 * getGlobalRule$$superforward1, returning that method's result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure53
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // A null parameter passes through the cast and reaches the forward call as null.
    RuleType param1 = (RuleType)((InvocationContext)proxy).getParameters()[0];return 
      this.subclass.getGlobalRule$$superforward1(param1);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure53(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
