/*
 * Forwards an intercepted call to _lambda$updateArtifactState$11$$superforward1 on the held
 * storage. apply takes the InvocationContext's five parameters in order, namely version metadata,
 * state, group id, artifact id and handle. It casts each one and returns whatever the storage
 * method returns.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure101 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      // Index order fixes meaning. If a caller puts the state at entry 0 and the metadata at entry
      // 1, the cast to ArtifactVersionMetaDataDto throws ClassCastException before any storage
      // work.
      Object[] parameters = ((InvocationContext)context).getParameters();
      Object versionMetaData = parameters[0];
      Object state = parameters[1];
      Object groupId = parameters[2];
      Object artifactId = parameters[3];
      Object handle = parameters[4];
      return this.storage._lambda$updateArtifactState$11$$superforward1((ArtifactVersionMetaDataDto)versionMetaData, (ArtifactState)state, (String)groupId, (String)artifactId, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure101(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
