/*
 * Converts an InvocationContext into a call of `_lambda$searchArtifacts$38$$superforward1` on the
 * held storage. The six arguments are cast by position, the Set is passed as a raw type, and the
 * result is returned unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.Set;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure35 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // Indices 3 and 4 stay boxed Integers, so nulls there reach the storage method rather than
        // failing here. The Handle must be last, at index 5.
        return this.storage._lambda$searchArtifacts$38$$superforward1((Set) parameters[0], (OrderBy) parameters[1],
                (OrderDirection) parameters[2], (Integer) parameters[3], (Integer) parameters[4], (Handle) parameters[5]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure35(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
