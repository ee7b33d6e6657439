/*
 * Forwards an intercepted call with two Strings and a RuleType to
 * _lambda$getArtifactRule$48$$superforward1 on the held storage object. Unlike the void forwards,
 * it returns that method's result.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure16 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    Object[] args = invocationContext.getParameters();
    java.lang.String arg0 = (java.lang.String) args[0];
    java.lang.String arg1 = (java.lang.String) args[1];
    // With fewer than three parameters, this index throws ArrayIndexOutOfBoundsException.
    io.torridex.registry.types.RuleType arg2 = (io.torridex.registry.types.RuleType) args[2];
    // The result is returned unchanged and uncast, so callers receive whatever type the forwarded
    // method yields.
    return this.storage._lambda$getArtifactRule$48$$superforward1(arg0, arg1, arg2);
  }

  public InMemoryRegistryStorageSubclassFunctionClosure16(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
