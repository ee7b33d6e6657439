/*
 * Forwards an intercepted call to getArtifactRules$$superforward1 on the held storage. apply takes
 * group id and artifact id from the InvocationContext's parameters at indexes 0 and 1 and returns
 * the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure122 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Both entries are cast to String, so swapped ids pass the casts unnoticed.
      Object groupId = parameters[0];
      Object artifactId = parameters[1];
      return this.storage.getArtifactRules$$superforward1((String)groupId, (String)artifactId);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure122(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
