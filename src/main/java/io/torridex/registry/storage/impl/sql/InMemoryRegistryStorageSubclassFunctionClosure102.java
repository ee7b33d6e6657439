/*
 * Forwards an intercepted call to _lambda$updateArtifactState$9$$superforward1 on the held
 * storage. apply pulls artifact metadata, state, group id, artifact id and handle from the
 * InvocationContext by position, casts them and returns the storage result unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure102 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      Object artifactMetaData = parameters[0];
      Object state = parameters[1];
      Object groupId = parameters[2];
      Object artifactId = parameters[3];
      Object handle = parameters[4];
      // Entry 0 must be an ArtifactMetaDataDto or null. Any other object makes this cast throw
      // ClassCastException, so the storage method is not reached.
      return this.storage._lambda$updateArtifactState$9$$superforward1((ArtifactMetaDataDto)artifactMetaData, (ArtifactState)state, (String)groupId, (String)artifactId, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure102(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
