/*
 * Forwards an intercepted call carrying a Handle and a String to
 * _lambda$initializeDatabase$1$$superforward1 on the held storage object. Arguments are read by
 * position, and the method returns null.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure167 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    Object[] args = invocationContext.getParameters();
    // The Handle must be at index 0 and the String at index 1. A swapped order throws
    // ClassCastException.
    io.torridex.registry.storage.impl.sql.jdb.Handle arg0 = (io.torridex.registry.storage.impl.sql.jdb.Handle) args[0];
    java.lang.String arg1 = (java.lang.String) args[1];
    this.storage._lambda$initializeDatabase$1$$superforward1(arg0, arg1);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure167(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
