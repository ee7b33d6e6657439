/*
 * Reads three Strings, an ArtifactType and a ContentHandle by position from an intercepted call.
 * It returns the result of createArtifact$$superforward1 on the held storage object.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure17 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    Object[] args = invocationContext.getParameters();
    java.lang.String arg0 = (java.lang.String) args[0];
    java.lang.String arg1 = (java.lang.String) args[1];
    // Indices 0, 1 and 2 are all Strings, so their order is checked by no cast. A caller that
    // shuffles them gets no error here.
    java.lang.String arg2 = (java.lang.String) args[2];
    io.torridex.registry.types.ArtifactType arg3 = (io.torridex.registry.types.ArtifactType) args[3];
    io.torridex.registry.content.ContentHandle arg4 = (io.torridex.registry.content.ContentHandle) args[4];
    // The result goes back as a plain Object; callers must cast it to the type they expect.
    return this.storage.createArtifact$$superforward1(arg0, arg1, arg2, arg3, arg4);
  }

  public InMemoryRegistryStorageSubclassFunctionClosure17(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
