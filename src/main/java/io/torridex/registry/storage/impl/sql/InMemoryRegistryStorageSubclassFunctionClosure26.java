/*
 * Forwards to the superclass lambda _lambda$getArtifactMetaData$44$$superforward1 with a global id
 * and a Handle taken from an InvocationContext, and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass lambda used by getArtifactMetaData.
public class InMemoryRegistryStorageSubclassFunctionClosure26 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    Object[] parameters = invocationContext.getParameters();
    Object globalId = parameters[0];
    Object handle = parameters[1];
    // The global id stays a boxed Long, so unlike the long overload a null is passed on rather
    // than throwing NullPointerException here. Slot 1 must be a Handle or the cast throws
    // ClassCastException.
    return this.storage._lambda$getArtifactMetaData$44$$superforward1((Long)globalId, (Handle)handle);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure26(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
