/*
 * Forwards an InvocationContext's three String arguments to
 * `getArtifactVersionMetaDataInternal$$superforward1` on the held storage and returns its result.
 * The storage is fixed at construction.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure40
        implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // All three casts are to String, so no cast here checks the argument order.
        return this.storage.getArtifactVersionMetaDataInternal$$superforward1((String) parameters[0], (String) parameters[1],
                (String) parameters[2]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure40(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
