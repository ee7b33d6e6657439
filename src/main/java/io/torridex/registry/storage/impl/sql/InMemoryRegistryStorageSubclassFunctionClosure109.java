/*
 * Forwards an intercepted call to _lambda$getRoleForPrincipal$101$$superforward1 on the held
 * storage. apply casts parameter 0 to String and parameter 1 to Handle, then returns the storage
 * result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure109 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // If the two entries arrive swapped, the String cast on the handle throws
      // ClassCastException.
      Object principalId = parameters[0];
      Object handle = parameters[1];
      return this.storage._lambda$getRoleForPrincipal$101$$superforward1((String)principalId, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure109(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
