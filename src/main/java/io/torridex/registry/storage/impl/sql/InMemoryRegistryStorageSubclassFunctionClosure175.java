/*
 * Hands the single String parameter of an intercepted call to
 * removeLogConfiguration$$superforward1 on the held storage object and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure175 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    // Only index 0 is read. Extra parameters are ignored, and a null String is passed on
    // unchanged.
    java.lang.String arg0 = (java.lang.String) invocationContext.getParameters()[0];
    this.storage.removeLogConfiguration$$superforward1(arg0);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure175(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
