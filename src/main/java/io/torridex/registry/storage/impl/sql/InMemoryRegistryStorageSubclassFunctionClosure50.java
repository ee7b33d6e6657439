/*
 * Takes the first intercepted argument as a String and forwards it to the subclass's
 * getRoleMapping$$superforward1, returning that result as the Function's output.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure50
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Only index 0 is read, so any extra parameters are ignored.
    String param1 = (String)((InvocationContext)proxy).getParameters()[0];return 
      this.subclass.getRoleMapping$$superforward1(param1);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure50(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
