/*
 * Passes the first InvocationContext parameter, cast to String, to the target's
 * deleteArtifacts$$superforward1 and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure147 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        final Object groupId = ((InvocationContext)context).getParameters()[0];
        // A null parameter survives the cast and reaches the target unchanged.
        this.target.deleteArtifacts$$superforward1((String)groupId);
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure147(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
