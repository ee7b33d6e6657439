package io.torridex.registry.types.provider;

import io.torridex.registry.types.ArtifactType;

/**
 * Finds the {@link ArtifactTypeUtilProvider} of an artifact type.
 */
public interface ArtifactTypeUtilProviderFactory {

    ArtifactTypeUtilProvider getArtifactTypeProvider(ArtifactType type);
}
