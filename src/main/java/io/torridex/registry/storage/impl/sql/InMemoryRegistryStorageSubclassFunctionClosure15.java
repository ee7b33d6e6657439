/*
 * Returns the result of tenantContext$$superforward1 on the held target.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure15 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    /**
     * The argument is never read, so a null context is accepted.
     */
    public Object apply(final Object ignored) {
        return this.target.tenantContext$$superforward1();
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure15(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
