/*
 * Wraps the held storage object's isAlive$$superforward1 in a Function, so a caller can run it
 * through apply; the apply argument is never read, so null is accepted.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      return this.storage.isAlive$$superforward1();
   }

   /**
    * The storage reference is fixed here and reused by every apply call.
    */
   public InMemoryRegistryStorageSubclassFunctionClosure(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
