/*
 * Calls initialize$$superforward1 on the held storage object and returns null.
 */
package io.torridex.registry.storage.impl.sql;

/**
 * Invokes the superclass implementation of the intercepted call.
 */
public class InMemoryRegistryStorageSubclassFunctionClosure160 implements java.util.function.Function {

  private final InMemoryRegistryStorage_Subclass storage;

  @Override
  public Object apply(Object ctx) {
    // The ctx argument is never read, so null or any object works as the input here.
    this.storage.initialize$$superforward1();
    return null;
  }

  public InMemoryRegistryStorageSubclassFunctionClosure160(InMemoryRegistryStorage_Subclass storage) {
    this.storage = storage;
  }
}
