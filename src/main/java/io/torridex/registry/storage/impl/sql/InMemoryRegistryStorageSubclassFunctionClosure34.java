/*
 * Applies an InvocationContext by casting its three arguments, two Strings and then an
 * ArtifactVersionMetaDataDto. They go to the storage's `versionToArtifactDto$$superforward1`, and
 * its result is returned.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure34 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        return this.storage.versionToArtifactDto$$superforward1((String) parameters[0], (String) parameters[1],
                (ArtifactVersionMetaDataDto) parameters[2]);
    }

    /**
     * Holds the storage whose forwarded method every apply call targets; apply reads no other
     * state.
     */
    public InMemoryRegistryStorageSubclassFunctionClosure34(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
