/*
 * Forwards an intercepted call to _lambda$getRoleMappings$102$$superforward1 on the held storage.
 * apply casts the InvocationContext's first parameter to Handle and returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure117 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Any parameters after index 0 are ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      Object handle = parameters[0];
      return this.storage._lambda$getRoleMappings$102$$superforward1((Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure117(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
