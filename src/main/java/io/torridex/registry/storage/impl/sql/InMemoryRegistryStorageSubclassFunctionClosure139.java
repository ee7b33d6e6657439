/*
 * Forwards three String parameters from an InvocationContext, in order, to the target's
 * createRoleMapping$$superforward1 and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure139 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        final Object[] parameters = ((InvocationContext)context).getParameters();
        // All three slots are cast to String, so values of the same type in the wrong order are
        // not caught here and reach the target as given.
        this.target.createRoleMapping$$superforward1((String)parameters[0], (String)parameters[1], (String)parameters[2]);
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure139(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
