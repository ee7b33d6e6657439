/*
 * Forwards a two-argument intercepted call to importEntity$$superforward1 on the held storage
 * object. The Handle and Entity are read by position from the context's parameters, and null is
 * returned.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure157 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    // The parameter array is read once, so both arguments come from the same snapshot of the
    // context.
    Object[] args = invocationContext.getParameters();
    // Position matters: index 0 must hold the Handle and index 1 the Entity, or the cast throws
    // ClassCastException.
    io.torridex.registry.storage.impl.sql.jdb.Handle arg0 = (io.torridex.registry.storage.impl.sql.jdb.Handle) args[0];
    io.torridex.registry.utils.impexp.Entity arg1 = (io.torridex.registry.utils.impexp.Entity) args[1];
    this.storage.importEntity$$superforward1(arg0, arg1);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure157(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
