/*
 * Passes the first parameter of an intercepted call, cast to a Handle, to
 * initializeDatabase$$superforward1 on the held storage object, then returns null.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure161 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    // The cast accepts null; any non-Handle value at index 0 throws ClassCastException before the
    // forward runs.
    io.torridex.registry.storage.impl.sql.jdb.Handle arg0 = (io.torridex.registry.storage.impl.sql.jdb.Handle) invocationContext.getParameters()[0];
    this.storage.initializeDatabase$$superforward1(arg0);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure161(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
