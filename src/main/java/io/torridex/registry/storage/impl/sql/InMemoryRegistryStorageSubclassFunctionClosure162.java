/*
 * Maps a five-parameter intercepted call onto internalUpdateArtifactVersionMetadata$$superforward1
 * on the held storage object. A Long, three Strings and an EditableArtifactMetaDataDto are read in
 * that order, and null is returned.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure162 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    Object[] args = invocationContext.getParameters();
    // Each cast matches one fixed index. For example, a Long at index 1 instead of 0 makes this
    // line throw ClassCastException.
    java.lang.Long arg0 = (java.lang.Long) args[0];
    java.lang.String arg1 = (java.lang.String) args[1];
    java.lang.String arg2 = (java.lang.String) args[2];
    java.lang.String arg3 = (java.lang.String) args[3];
    // The last argument sits at index 4, so the context must carry at least five parameters.
    io.torridex.registry.storage.dto.EditableArtifactMetaDataDto arg4 = (io.torridex.registry.storage.dto.EditableArtifactMetaDataDto) args[4];
    this.storage.internalUpdateArtifactVersionMetadata$$superforward1(arg0, arg1, arg2, arg3, arg4);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure162(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
