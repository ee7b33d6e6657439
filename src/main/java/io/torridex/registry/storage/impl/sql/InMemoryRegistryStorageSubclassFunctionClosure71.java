/*
 * Casts the first intercepted parameter to Handle and passes it to the subclass's
 * _lambda$countTotalArtifactVersions$96$$superforward1, returning its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure71
  implements Function
{
  private final InMemoryRegistryStorage_Subclass subclass;
  
  @Override
  public Object apply(Object proxy)
  {
    // Only index 0 is read, although the whole argument array is fetched to reach it.
    Handle param1 = (Handle)((InvocationContext)proxy).getParameters()[0];return 
      this.subclass._lambda$countTotalArtifactVersions$96$$superforward1(param1);
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure71(InMemoryRegistryStorage_Subclass subclass)
  {
    this.subclass = subclass;
  }
}
