/*
 * Runs deleteAllOrphanedContent$$superforward1 on the held target and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure141 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    /**
     * The argument is unused, and null is returned because the target call has no result.
     */
    public Object apply(final Object ignored) {
        this.target.deleteAllOrphanedContent$$superforward1();
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure141(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
