/*
 * Forwards two Strings and a RuleType from an InvocationContext to the target's
 * deleteArtifactRule$$superforward1, then returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure143 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        final Object[] parameters = ((InvocationContext)context).getParameters();
        // At least three parameters are required; with fewer, indexing throws
        // ArrayIndexOutOfBoundsException before the target runs, and parameters[2] must be a
        // RuleType.
        this.target.deleteArtifactRule$$superforward1((String)parameters[0], (String)parameters[1], (RuleType)parameters[2]);
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure143(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
