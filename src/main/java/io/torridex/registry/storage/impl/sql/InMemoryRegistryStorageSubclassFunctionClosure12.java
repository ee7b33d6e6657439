/*
 * Forwards an intercepted call to getArtifactByContentId$$superforward1 on the held storage. apply
 * casts the InvocationContext's first parameter to Long and returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure12 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Only a boxed Long or null passes the cast. An Integer content id throws
      // ClassCastException.
      Object contentId = parameters[0];
      return this.storage.getArtifactByContentId$$superforward1((Long)contentId);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure12(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
