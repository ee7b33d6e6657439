/*
 * Feeds an InvocationContext's nine arguments, cast by position, into the storage's nine-argument
 * `updateArtifactWithMetadata$$superforward1` and returns its result. The storage comes from the
 * constructor and never changes.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.types.ArtifactType;

import java.util.Date;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure33
        implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // Index 4 is unboxed with longValue, so a null there throws NullPointerException inside
        // apply. The other slots, including the Date at 6, pass null through.
        return this.storage.updateArtifactWithMetadata$$superforward1((String) parameters[0], (String) parameters[1],
                (String) parameters[2], (ArtifactType) parameters[3], ((Long) parameters[4]).longValue(), (String) parameters[5],
                (Date) parameters[6], (EditableArtifactMetaDataDto) parameters[7], (GlobalIdGenerator) parameters[8]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure33(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
