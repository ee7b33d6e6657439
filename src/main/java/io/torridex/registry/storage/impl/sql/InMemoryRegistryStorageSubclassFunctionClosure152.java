/*
 * Turns an intercepted call's context into a call of exportData$$superforward1 on the held storage
 * object. The first call parameter is passed on as a Function, and null is returned once that call
 * completes.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure152 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    // A null parameter casts without error and is passed on as null; a value that is not a
    // Function throws ClassCastException.
    java.util.function.Function arg0 = (java.util.function.Function) invocationContext.getParameters()[0];
    this.storage.exportData$$superforward1(arg0);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure152(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
