/*
 * Forwards an intercepted call to getArtifactByContentHash$$superforward1 on the held storage.
 * apply casts the InvocationContext's first parameter to String and returns the storage result
 * unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure11 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // An empty parameter array throws ArrayIndexOutOfBoundsException, and a non-String entry
      // throws ClassCastException.
      Object contentHash = parameters[0];
      return this.storage.getArtifactByContentHash$$superforward1((String)contentHash);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure11(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
