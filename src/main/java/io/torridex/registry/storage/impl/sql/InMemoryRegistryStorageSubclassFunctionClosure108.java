/*
 * Forwards an intercepted call to _lambda$createDownload$104$$superforward1 on the held storage.
 * apply reads download id, download context and handle from the InvocationContext's parameters at
 * indexes 0 to 2, casts them and returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.DownloadContextDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure108 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // The download id comes first here, ahead of the context. That order differs from
      // createDownload$$superforward1, which takes only the context.
      Object downloadId = parameters[0];
      Object downloadContext = parameters[1];
      Object handle = parameters[2];
      return this.storage._lambda$createDownload$104$$superforward1((String)downloadId, (DownloadContextDto)downloadContext, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure108(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
