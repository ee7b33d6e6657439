/*
 * Takes a rule type and its configuration from an InvocationContext and passes them to
 * updateGlobalRule$$superforward1 on the stored subclass. There is no group or artifact id, and
 * apply returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of updateGlobalRule.
public class InMemoryRegistryStorageSubclassFunctionClosure185 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Slot 0 must be a RuleType and slot 1 a RuleConfigurationDto. These are distinct types, so a
    // swapped pair fails with ClassCastException instead of being forwarded.
    Object[] parameters = invocationContext.getParameters();
    Object rule = parameters[0];
    Object config = parameters[1];
    this.storage.updateGlobalRule$$superforward1((RuleType)rule, (RuleConfigurationDto)config);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure185(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
