/*
 * Extracts the group id, artifact id, rule type and rule configuration from an InvocationContext
 * and forwards them to updateArtifactRule$$superforward1 on the stored subclass. apply returns
 * null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of updateArtifactRule.
public class InMemoryRegistryStorageSubclassFunctionClosure181 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Four entries are required in this order. A RuleType or RuleConfigurationDto in the wrong
    // slot fails its cast with ClassCastException, but the two leading Strings cannot be told
    // apart by the casts.
    Object[] parameters = invocationContext.getParameters();
    Object groupId = parameters[0];
    Object artifactId = parameters[1];
    Object rule = parameters[2];
    Object config = parameters[3];
    this.storage.updateArtifactRule$$superforward1((String)groupId, (String)artifactId, (RuleType)rule, (RuleConfigurationDto)config);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure181(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
