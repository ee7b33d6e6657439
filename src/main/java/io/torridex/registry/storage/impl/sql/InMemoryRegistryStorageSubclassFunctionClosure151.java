/*
 * Passes the first InvocationContext parameter, cast to String, to the target's
 * deleteRoleMapping$$superforward1 and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure151 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        // If the argument is not an InvocationContext, this cast throws ClassCastException before
        // the target is reached.
        final Object principalId = ((InvocationContext)context).getParameters()[0];
        this.target.deleteRoleMapping$$superforward1((String)principalId);
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure151(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
