package io.torridex.registry.storage.impl;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.types.ArtifactType;

/**
 * Base of the storage implementations: the operations that are shorthands of others.
 */
public abstract class AbstractRegistryStorage implements RegistryStorage {

    /**
     * Creates the artifact with the metadata its content declares.
     * @see io.torridex.registry.storage.RegistryStorage#createArtifact(java.lang.String, java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactType, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content)
            throws ArtifactAlreadyExistsException, RegistryStorageException {
        // A null metadata is what makes the SQL storage take the metadata the content declares; an
        // empty DTO would instead store the version with no metadata.
        return createArtifactWithMetadata(groupId, artifactId, version, artifactType, content, null);
    }

    /**
     * Adds the version with the metadata its content declares.
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifact(java.lang.String, java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactType, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content) throws ArtifactNotFoundException, RegistryStorageException {
        // As in createArtifact, the null metadata means the metadata is taken from the content.
        return updateArtifactWithMetadata(groupId, artifactId, version, artifactType, content, null);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#supportsMultiTenancy()
     */
    @Override
    public boolean supportsMultiTenancy() {
        // Storages report no multi-tenancy unless they override this.
        return false;
    }
}
