/*
 * Forwards an intercepted call to getRoleForPrincipal$$superforward1 on the held storage. apply
 * passes on the InvocationContext's first parameter, cast to String, as the principal id.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure107 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      Object principalId = parameters[0];
      // A null principal id passes the String cast and reaches storage as null.
      return this.storage.getRoleForPrincipal$$superforward1((String)principalId);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure107(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
