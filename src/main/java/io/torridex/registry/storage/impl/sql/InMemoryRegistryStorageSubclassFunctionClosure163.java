/*
 * Passes a Handle, a Long and a String, taken by position from an intercepted call, to
 * _lambda$createArtifactVersion$12$$superforward1 on the held storage object. It returns null
 * afterwards.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure163 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    Object[] args = invocationContext.getParameters();
    // Indices 0, 1 and 2 map directly to the forwarded method's first, second and third arguments.
    io.torridex.registry.storage.impl.sql.jdb.Handle arg0 = (io.torridex.registry.storage.impl.sql.jdb.Handle) args[0];
    java.lang.Long arg1 = (java.lang.Long) args[1];
    java.lang.String arg2 = (java.lang.String) args[2];
    this.storage._lambda$createArtifactVersion$12$$superforward1(arg0, arg1, arg2);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure163(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
