/*
 * Reads one global id from an InvocationContext and returns the result of the long-argument
 * getArtifactMetaData$$superforward1 on the stored subclass.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of getArtifactMetaData by global id.
public class InMemoryRegistryStorageSubclassFunctionClosure23 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    Object globalId = invocationContext.getParameters()[0];
    // The id is unboxed with longValue(). A null slot throws NullPointerException, and an Integer
    // such as 7 fails the Long cast.
    return this.storage.getArtifactMetaData$$superforward1(((Long)globalId).longValue());
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure23(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
