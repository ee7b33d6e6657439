/*
 * Forwards a Handle, a Long and two Strings from an intercepted call to
 * _lambda$internalUpdateArtifactVersionMetadata$62$$superforward1 on the held storage object. It
 * returns null once that call completes.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure169 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    // All four values come from one parameter array; fewer than four entries throws
    // ArrayIndexOutOfBoundsException at index 3.
    Object[] args = invocationContext.getParameters();
    io.torridex.registry.storage.impl.sql.jdb.Handle arg0 = (io.torridex.registry.storage.impl.sql.jdb.Handle) args[0];
    java.lang.Long arg1 = (java.lang.Long) args[1];
    java.lang.String arg2 = (java.lang.String) args[2];
    // The two Strings at indices 2 and 3 share a type, so swapping them passes the casts
    // unnoticed.
    java.lang.String arg3 = (java.lang.String) args[3];
    this.storage._lambda$internalUpdateArtifactVersionMetadata$62$$superforward1(arg0, arg1, arg2, arg3);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure169(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
