/*
 * Forwards an intercepted call to _lambda$updateGroupMetaData$78$$superforward1 on the held
 * storage. apply reads the group metadata and handle from the InvocationContext's parameters at
 * indexes 0 and 1, casts them and returns the result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure104 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      // A wrong type at either index throws ClassCastException before the storage method runs.
      Object[] parameters = ((InvocationContext)context).getParameters();
      Object groupMetaData = parameters[0];
      Object handle = parameters[1];
      return this.storage._lambda$updateGroupMetaData$78$$superforward1((GroupMetaDataDto)groupMetaData, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure104(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
