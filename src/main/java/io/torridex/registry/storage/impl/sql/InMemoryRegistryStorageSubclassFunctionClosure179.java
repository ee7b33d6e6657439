/*
 * Takes the first parameter of an InvocationContext, casts it to LogConfigurationDto and hands it
 * to setLogConfiguration$$superforward1 on the stored subclass instance. apply returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.LogConfigurationDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of setLogConfiguration.
public class InMemoryRegistryStorageSubclassFunctionClosure179 implements Function
{
  /**
   * Set once by the constructor, so every apply call on this object forwards to the same storage
   * instance.
   */
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // A null here passes the cast unchanged and reaches the forwarded method as null.
    Object logConfiguration = invocationContext.getParameters()[0];
    this.storage.setLogConfiguration$$superforward1((LogConfigurationDto)logConfiguration);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure179(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
