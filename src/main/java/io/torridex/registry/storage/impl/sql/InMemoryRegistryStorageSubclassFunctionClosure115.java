/*
 * Forwards an intercepted call to _lambda$getGlobalRules$65$$superforward1 on the held storage.
 * apply reads only the handle at index 0 of the InvocationContext's parameters and returns the
 * storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure115 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // A non-Handle entry at index 0 throws ClassCastException before the storage method runs.
      Object handle = parameters[0];
      return this.storage._lambda$getGlobalRules$65$$superforward1((Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure115(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
