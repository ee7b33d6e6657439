/*
 * Passes a RuleType and a RuleConfigurationDto from an InvocationContext to the target's
 * createGlobalRule$$superforward1, then returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure137 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        final Object[] parameters = ((InvocationContext)context).getParameters();
        // Index 0 must hold the RuleType and index 1 the RuleConfigurationDto; any other order or
        // type ends in ClassCastException before the target is called.
        this.target.createGlobalRule$$superforward1((RuleType)parameters[0], (RuleConfigurationDto)parameters[1]);
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure137(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
