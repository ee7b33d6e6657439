/*
 * Takes a Long from the first intercepted parameter and calls the subclass's one-argument
 * getArtifactVersion$$superforward1 with its primitive value.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure58
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // longValue() unboxes the argument, so a null parameter throws NullPointerException here,
    // before the forward call.
    Long param1 = (Long)((InvocationContext)proxy).getParameters()[0];return 
      this.subclass.getArtifactVersion$$superforward1(param1.longValue());
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure58(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
