/*
 * Forwards an intercepted call to canonicalizeContent$$superforward1 on the held storage. apply
 * reads the InvocationContext's parameter array by position, casts the first two entries to
 * ArtifactType and ContentHandle, and returns the storage result as is.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure10 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Positions must match the intercepted method's order. An entry of another type throws
      // ClassCastException, while a null entry passes the cast and is handed on as null.
      Object artifactType = parameters[0];
      Object content = parameters[1];
      return this.storage.canonicalizeContent$$superforward1((ArtifactType)artifactType, (ContentHandle)content);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure10(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
