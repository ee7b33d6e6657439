/*
 * Wraps the held storage object's getRoleMappings$$superforward1 in a Function. The apply argument
 * is never read, so null is accepted.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure121 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      return this.storage.getRoleMappings$$superforward1();
   }

   public InMemoryRegistryStorageSubclassFunctionClosure121(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
