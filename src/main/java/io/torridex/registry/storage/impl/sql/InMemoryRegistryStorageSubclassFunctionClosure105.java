/*
 * Forwards an intercepted call to _lambda$updateRoleMapping$103$$superforward1 on the held
 * storage. apply takes principal id, role and handle from the InvocationContext by position and
 * returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure105 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Both of the first two entries are cast to String, so a swapped principal id and role pass
      // every cast. For example, ("admin", "p1") reaches storage with principal "admin".
      Object principalId = parameters[0];
      Object role = parameters[1];
      Object handle = parameters[2];
      return this.storage._lambda$updateRoleMapping$103$$superforward1((String)principalId, (String)role, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure105(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
