/*
 * Wraps the held storage object's storageName$$superforward1 in a Function. The apply argument is
 * never read, so null is accepted.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure110 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      return this.storage.storageName$$superforward1();
   }

   public InMemoryRegistryStorageSubclassFunctionClosure110(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
