/*
 * Unpacks the first parameter of an intercepted call as an EntityInputStream and hands it to
 * importData$$superforward1 on the held storage object. It returns null after that call finishes.
 */
package io.torridex.registry.storage.impl.sql;

import javax.interceptor.InvocationContext;

/**
 * Invokes the superclass implementation with the parameters of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure156 implements java.util.function.Function {

  /**
   * Set once by the constructor and never checked for null, so a null storage fails only when
   * apply runs.
   */
  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    InvocationContext invocationContext = (InvocationContext) ctx;
    // An empty parameter array throws ArrayIndexOutOfBoundsException here, before storage is
    // touched.
    io.torridex.registry.storage.impexp.EntityInputStream arg0 = (io.torridex.registry.storage.impexp.EntityInputStream) invocationContext.getParameters()[0];
    this.storage.importData$$superforward1(arg0);
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure156(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
