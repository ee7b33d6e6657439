/*
 * Calls countArtifacts$$superforward1 on the held target and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

public class InMemoryRegistryStorageSubclassFunctionClosure130 implements Function
{
    private final InMemoryRegistryStorage_Subclass target;
    
    /**
     * The argument is never read, so any value, including null, is accepted.
     */
    public Object apply(final Object ignored) {
        return this.target.countArtifacts$$superforward1();
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure130(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
