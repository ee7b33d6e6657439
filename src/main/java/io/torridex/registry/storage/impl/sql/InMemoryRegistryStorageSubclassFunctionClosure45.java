/*
 * Forwards an InvocationContext's ArtifactType and ContentHandle, in that order, to the storage's
 * `extractMetaData$$superforward1` and returns the result as an Object.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure45 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        // apply accepts any Object but casts it to InvocationContext, so any other input throws
        // ClassCastException.
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        return this.storage.extractMetaData$$superforward1((ArtifactType) parameters[0], (ContentHandle) parameters[1]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure45(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
