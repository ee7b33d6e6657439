/*
 * Passes an InvocationContext's five arguments, cast by position, to the storage's
 * `searchArtifacts$$superforward1` and returns the result. The layout matches Closure35 without
 * the trailing Handle.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;

import java.util.Set;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure36 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // The raw Set cast checks only that index 0 is a Set, not its element type.
        return this.storage.searchArtifacts$$superforward1((Set) parameters[0], (OrderBy) parameters[1],
                (OrderDirection) parameters[2], (Integer) parameters[3], (Integer) parameters[4]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure36(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
