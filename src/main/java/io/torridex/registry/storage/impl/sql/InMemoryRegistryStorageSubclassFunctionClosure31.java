/*
 * Bridges an InvocationContext to the six-argument `updateArtifactWithMetadata$$superforward1` on
 * the held storage. apply reads the argument array, casts each slot by index and returns the
 * call's result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure31 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // Unlike the nine-argument overload used by Closure33, this one takes a ContentHandle at
        // index 4 and the EditableArtifactMetaDataDto last, at index 5.
        return this.storage.updateArtifactWithMetadata$$superforward1((String) parameters[0], (String) parameters[1],
                (String) parameters[2], (ArtifactType) parameters[3], (ContentHandle) parameters[4],
                (EditableArtifactMetaDataDto) parameters[5]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure31(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
