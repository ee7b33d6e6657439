/*
 * Forwards an intercepted call to _lambda$updateGlobalRule$70$$superforward1 on the held storage.
 * apply reads three positional parameters from the InvocationContext (rule configuration, rule
 * type and handle), casts them and returns the storage result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure103 implements Function {
   private final InMemoryRegistryStorage_Subclass storage;

   @Override
   public Object apply(Object context) {
      // No group or artifact id is read here, so only entries 0 to 2 are used. Any extra entries
      // in the array are ignored.
      Object[] parameters = ((InvocationContext)context).getParameters();
      Object ruleConfig = parameters[0];
      Object ruleType = parameters[1];
      Object handle = parameters[2];
      return this.storage._lambda$updateGlobalRule$70$$superforward1((RuleConfigurationDto)ruleConfig, (RuleType)ruleType, (Handle)handle);
   }

   public InMemoryRegistryStorageSubclassFunctionClosure103(final InMemoryRegistryStorage_Subclass storage) {
      this.storage = storage;
   }
}
