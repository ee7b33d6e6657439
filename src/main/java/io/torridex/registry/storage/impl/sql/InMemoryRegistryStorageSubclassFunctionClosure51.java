/*
 * Bridges an InvocationContext to the subclass's _lambda$getRoleMapping$100$$superforward1 by
 * reading a String and a Handle from its parameters and returning the forward call's result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure51
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // The array is fetched once and indexed by position, so the order here must match the target's
    // signature: String first, Handle second.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    Handle param2 = (Handle)argsArray[1];return 
      this.subclass._lambda$getRoleMapping$100$$superforward1(param1, param2);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure51(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
