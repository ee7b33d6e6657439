/*
 * Adapts an interceptor InvocationContext into a call of deleteArtifact$$superforward1 on the held
 * InMemoryRegistryStorage_Subclass, and returns that call's result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure124 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        // The first two parameters go to the target in the same order, each cast to String; a
        // non-String value throws ClassCastException.
        final Object[] parameters = ((InvocationContext)context).getParameters();
        return this.target.deleteArtifact$$superforward1((String)parameters[0], (String)parameters[1]);
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure124(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
