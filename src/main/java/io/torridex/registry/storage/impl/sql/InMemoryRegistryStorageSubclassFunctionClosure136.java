/*
 * Unpacks four InvocationContext parameters (two Strings, a RuleType and a RuleConfigurationDto)
 * and passes them in that order to the target's createArtifactRule$$superforward1.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure136 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        final Object[] parameters = ((InvocationContext)context).getParameters();
        // At least four parameters are required; with fewer, indexing throws
        // ArrayIndexOutOfBoundsException, and a wrong type at any position throws
        // ClassCastException.
        this.target.createArtifactRule$$superforward1((String)parameters[0], (String)parameters[1], (RuleType)parameters[2], (RuleConfigurationDto)parameters[3]);
        // The call gives no result, so apply always returns null.
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure136(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
