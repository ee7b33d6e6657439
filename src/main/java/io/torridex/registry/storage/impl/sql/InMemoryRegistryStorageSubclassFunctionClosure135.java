/*
 * Forwards a Handle and then a String from an InvocationContext to the target's
 * applyUpgrader$$superforward1.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure135 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        final Object[] parameters = ((InvocationContext)context).getParameters();
        this.target.applyUpgrader$$superforward1((Handle)parameters[0], (String)parameters[1]);
        // The target call yields no value, so apply returns null to meet the Function contract;
        // any exception from the call propagates to the caller.
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure135(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
