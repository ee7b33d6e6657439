/*
 * Wraps the held storage object's listLogConfigurations$$superforward1 in a Function. The apply
 * argument is never read, so any value, including null, is accepted.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure120 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      return this.storage.listLogConfigurations$$superforward1();
   }

   public InMemoryRegistryStorageSubclassFunctionClosure120(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
