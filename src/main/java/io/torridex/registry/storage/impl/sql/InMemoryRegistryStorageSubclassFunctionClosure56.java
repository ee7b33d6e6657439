/*
 * Forwards two String arguments taken from the InvocationContext to the subclass's
 * getArtifact$$superforward1 and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure56
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Both parameters are cast by position, so the first String becomes the first argument and the
    // second String the second.
    Object[] argsArray = ((InvocationContext)proxy).getParameters();
    String param1 = (String)argsArray[0];
    String param2 = (String)argsArray[1];return 
      this.subclass.getArtifact$$superforward1(param1, param2);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure56(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
