/*
 * Turns an InvocationContext into a call of the storage's `updateArtifact$$superforward1`. The six
 * intercepted arguments are cast by position and the method's result is returned; the storage is
 * fixed at construction.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure30 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // Index 3 must hold the ArtifactType and index 4 the ContentHandle. A swapped order fails
        // with ClassCastException before the storage is reached.
        return this.storage.updateArtifact$$superforward1((String) parameters[0], (String) parameters[1], (String) parameters[2],
                (ArtifactType) parameters[3], (ContentHandle) parameters[4], (GlobalIdGenerator) parameters[5]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure30(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
