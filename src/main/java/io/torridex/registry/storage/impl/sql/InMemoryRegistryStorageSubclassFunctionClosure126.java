/*
 * Turns an InvocationContext into a call of getGroupIds$$superforward1 on the held target and
 * returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure126 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        // Only the first parameter is read and cast to Integer; a null there passes through the
        // cast unchanged.
        final Object limit = ((InvocationContext)context).getParameters()[0];
        return this.target.getGroupIds$$superforward1((Integer)limit);
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure126(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
