/*
 * Wraps the held storage object's getGlobalRules$$superforward1 in a Function. The apply argument
 * is never read, so null is accepted.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure123 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      return this.storage.getGlobalRules$$superforward1();
   }

   public InMemoryRegistryStorageSubclassFunctionClosure123(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
