/*
 * Forwards an InvocationContext's first two parameters, a Handle and then a String, to the
 * target's nextSequenceValue$$superforward1 and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure134 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        // The array is fetched once and indexed twice, and swapping the two positions would make
        // the casts fail.
        final Object[] parameters = ((InvocationContext)context).getParameters();
        return this.target.nextSequenceValue$$superforward1((Handle)parameters[0], (String)parameters[1]);
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure134(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
