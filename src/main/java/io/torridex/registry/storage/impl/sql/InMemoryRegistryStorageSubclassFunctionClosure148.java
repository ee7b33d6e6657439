/*
 * Calls the target's deleteGlobalRule$$superforward1 with the first InvocationContext parameter
 * cast to RuleType, and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure148 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        // Only index 0 is read and any extra parameters are ignored; a value that is not a
        // RuleType throws ClassCastException.
        final Object ruleType = ((InvocationContext)context).getParameters()[0];
        this.target.deleteGlobalRule$$superforward1((RuleType)ruleType);
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure148(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
