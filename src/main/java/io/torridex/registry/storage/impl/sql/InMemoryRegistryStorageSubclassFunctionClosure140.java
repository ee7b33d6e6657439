/*
 * Runs deleteAllExpiredDownloads$$superforward1 on the held target and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure140 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    /**
     * The argument is unused, and null is returned because the target call has no result.
     */
    public Object apply(final Object ignored) {
        this.target.deleteAllExpiredDownloads$$superforward1();
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure140(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
