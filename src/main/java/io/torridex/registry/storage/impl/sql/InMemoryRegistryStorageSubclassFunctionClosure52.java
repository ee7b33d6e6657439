/*
 * Forwards an intercepted call with three arguments, two Strings and a RuleType, to the subclass's
 * getArtifactRule$$superforward1 and returns its result unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure52
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Casts follow position: indexes 0 and 1 are Strings and index 2 is a RuleType. A mismatch
    // throws ClassCastException before anything is forwarded.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    String param2 = (String)argsArray[1];
    RuleType param3 = (RuleType)argsArray[2];return 
      this.subclass.getArtifactRule$$superforward1(param1, param2, param3);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure52(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
