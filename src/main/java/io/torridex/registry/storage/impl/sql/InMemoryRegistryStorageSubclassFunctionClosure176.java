/*
 * Pulls the single Handle parameter out of an InvocationContext and passes it to
 * resetContentId$$superforward1 on the held storage subclass. apply returns null and drops any
 * result of that call.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of resetContentId.
public class InMemoryRegistryStorageSubclassFunctionClosure176 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Slot 0 must hold a Handle. Any other type fails the cast below with ClassCastException,
    // while a null passes through unchanged.
    Object handle = invocationContext.getParameters()[0];
    this.storage.resetContentId$$superforward1((Handle)handle);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure176(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
