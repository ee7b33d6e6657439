/*
 * Turns an InvocationContext into a call of nextGlobalId$$superforward1 on the held target,
 * passing the first parameter as a Handle and returning the result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure133 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        // Any parameters after the first are ignored, and an empty parameter array throws
        // ArrayIndexOutOfBoundsException.
        final Object handle = ((InvocationContext)context).getParameters()[0];
        return this.target.nextGlobalId$$superforward1((Handle)handle);
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure133(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
