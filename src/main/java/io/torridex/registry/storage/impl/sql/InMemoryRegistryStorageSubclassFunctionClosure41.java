/*
 * Casts an InvocationContext's five arguments by position and passes them to
 * `_lambda$getArtifactVersionMetaData$42$$superforward1` on the held storage, returning its
 * result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure41
        implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // The Boolean at index 0 stays boxed, so a null here reaches the storage method, unlike
        // Closure38, which unboxes its flag. The Handle sits last, at index 4.
        return this.storage._lambda$getArtifactVersionMetaData$42$$superforward1((Boolean) parameters[0], (String) parameters[1],
                (String) parameters[2], (String) parameters[3], (Handle) parameters[4]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure41(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
