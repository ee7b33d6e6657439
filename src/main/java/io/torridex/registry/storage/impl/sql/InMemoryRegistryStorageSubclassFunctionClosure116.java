/*
 * Forwards an intercepted call to _lambda$getGroupIds$80$$superforward1 on the held storage. apply
 * casts the limit to Integer and the handle to Handle, then returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure116 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // The limit must be a boxed Integer. A Long 10 throws ClassCastException, while null passes
      // through as a null Integer.
      Object limit = parameters[0];
      Object handle = parameters[1];
      return this.storage._lambda$getGroupIds$80$$superforward1((Integer)limit, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure116(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
