/*
 * Adapts an interceptor call into a plain Function call. apply reads the InvocationContext's
 * argument array and passes its eleven slots, cast by position, to the storage's
 * `_lambda$updateArtifactWithMetadata$21$$superforward1`, then returns that result unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactType;

import java.util.Date;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure28
        implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // Index 0 must hold the ArtifactMetaDataDto and index 10 the Handle. A wrong type throws
        // ClassCastException, and a null passes through because every cast here keeps a boxed or
        // reference type.
        return this.storage._lambda$updateArtifactWithMetadata$21$$superforward1((ArtifactMetaDataDto) parameters[0],
                (EditableArtifactMetaDataDto) parameters[1], (ArtifactType) parameters[2], (String) parameters[3], (String) parameters[4],
                (String) parameters[5], (String) parameters[6], (Date) parameters[7], (Long) parameters[8], (GlobalIdGenerator) parameters[9],
                (Handle) parameters[10]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure28(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
