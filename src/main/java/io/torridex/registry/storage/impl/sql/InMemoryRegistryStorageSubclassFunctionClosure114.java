/*
 * Forwards an intercepted call to _lambda$getArtifactVersionsByContentId$7$$superforward1 on the
 * held storage. apply casts the content id to Long and the handle to Handle, then returns the
 * storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure114 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // The cast is to boxed Long, so an Integer 7 at index 0 throws ClassCastException even
      // though the value would fit.
      Object contentId = parameters[0];
      Object handle = parameters[1];
      return this.storage._lambda$getArtifactVersionsByContentId$7$$superforward1((Long)contentId, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure114(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
