/*
 * Forwards an intercepted call to _lambda$deleteArtifact$16$$superforward1 on the held storage.
 * apply reads group id, artifact id and handle from the InvocationContext by position, casts them
 * and returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure111 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Group id and artifact id are both cast to String, so their order is not checked by type.
      // The pair ("a1", "g1") reaches storage with group "a1".
      Object groupId = parameters[0];
      Object artifactId = parameters[1];
      Object handle = parameters[2];
      return this.storage._lambda$deleteArtifact$16$$superforward1((String)groupId, (String)artifactId, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure111(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
