/*
 * Unpacks a RuleType and a Handle from an intercepted call and hands them to the subclass's
 * _lambda$getGlobalRule$69$$superforward1, whose result becomes the Function's return value.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure55
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Index 0 holds the RuleType and index 1 the Handle; if the two were swapped, the casts would
    // fail.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    RuleType param1 = (RuleType)argsArray[0];
    Handle param2 = (Handle)argsArray[1];return 
      this.subclass._lambda$getGlobalRule$69$$superforward1(param1, param2);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure55(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
