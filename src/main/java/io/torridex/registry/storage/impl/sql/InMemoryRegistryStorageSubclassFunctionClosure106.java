/*
 * Forwards an intercepted call to createDownload$$superforward1 on the held storage. apply casts
 * the InvocationContext's first parameter to DownloadContextDto and returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.DownloadContextDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure106 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Only index 0 is read, and further entries are ignored. An empty array throws
      // ArrayIndexOutOfBoundsException.
      Object downloadContext = parameters[0];
      return this.storage.createDownload$$superforward1((DownloadContextDto)downloadContext);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure106(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
