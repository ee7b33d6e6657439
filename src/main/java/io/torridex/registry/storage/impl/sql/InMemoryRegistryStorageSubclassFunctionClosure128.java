/*
 * Passes an InvocationContext's first two parameters, an Integer and then a Handle, to the
 * target's _lambda$getArtifactIds$22$$superforward1 and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure128 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        // Order matters: parameters[0] must be the Integer and parameters[1] the Handle, or the
        // casts throw ClassCastException before the target runs.
        final Object[] parameters = ((InvocationContext)context).getParameters();
        return this.target._lambda$getArtifactIds$22$$superforward1((Integer)parameters[0], (Handle)parameters[1]);
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure128(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
