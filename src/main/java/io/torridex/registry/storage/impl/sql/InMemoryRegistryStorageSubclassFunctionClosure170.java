/*
 * Passes a Query and an Integer from an intercepted call to
 * _lambda$searchArtifacts$23$$superforward1 on the held storage object, then returns null.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure170 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    Object[] args = invocationContext.getParameters();
    io.torridex.registry.storage.impl.sql.jdb.Query arg0 = (io.torridex.registry.storage.impl.sql.jdb.Query) args[0];
    // Because the Integer stays boxed, a null at index 1 is passed through rather than unboxed
    // here.
    java.lang.Integer arg1 = (java.lang.Integer) args[1];
    this.storage._lambda$searchArtifacts$23$$superforward1(arg0, arg1);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure170(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
