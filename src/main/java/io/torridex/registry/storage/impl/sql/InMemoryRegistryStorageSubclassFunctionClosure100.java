/*
 * Forwards an intercepted call to _lambda$updateArtifactRule$50$$superforward1 on the held
 * storage. apply unpacks five positional parameters from the InvocationContext, casts each to the
 * type that method takes, and returns its result unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure100 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      // The argument must be an InvocationContext or the cast throws ClassCastException. A
      // parameter array with fewer than five entries throws ArrayIndexOutOfBoundsException before
      // the storage method runs.
      Object[] parameters = ((InvocationContext)context).getParameters();
      Object ruleConfig = parameters[0];
      Object groupId = parameters[1];
      Object artifactId = parameters[2];
      Object ruleType = parameters[3];
      Object handle = parameters[4];
      return this.storage._lambda$updateArtifactRule$50$$superforward1((RuleConfigurationDto)ruleConfig, (String)groupId, (String)artifactId, (RuleType)ruleType, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure100(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
