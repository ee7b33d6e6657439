/*
 * Reads three positional parameters from an InvocationContext, casts them to Handle, String and
 * String, and passes them to resetSequence$$superforward1 on the held storage subclass. apply then
 * returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of resetSequence.
public class InMemoryRegistryStorageSubclassFunctionClosure178 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // The slots are fixed: 0 is the handle, 1 the sequence name, 2 the SQL key. Slots 1 and 2 are
    // both String, so swapping them still passes the casts and silently sends the wrong strings.
    Object[] parameters = invocationContext.getParameters();
    Object handle = parameters[0];
    Object sequenceName = parameters[1];
    Object sqlKey = parameters[2];
    this.storage.resetSequence$$superforward1((Handle)handle, (String)sequenceName, (String)sqlKey);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure178(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
