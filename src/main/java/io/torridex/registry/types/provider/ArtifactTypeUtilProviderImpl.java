/*
 * Picks the provider bean whose getArtifactType equals the requested type.
 */
package io.torridex.registry.types.provider;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import io.torridex.registry.logging.Logged;
import io.torridex.registry.types.ArtifactType;

/**
 * Finds the provider of an artifact type among the provider beans.
 */
@ApplicationScoped
@Logged
public class ArtifactTypeUtilProviderImpl implements ArtifactTypeUtilProviderFactory {

    /**
     * All beans implementing ArtifactTypeUtilProvider, resolved by CDI when the stream is taken.
     */
    @Inject
    Instance<ArtifactTypeUtilProvider> providers;

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory#getArtifactTypeProvider(io.torridex.registry.types.ArtifactType)
     */
    @Override
    public ArtifactTypeUtilProvider getArtifactTypeProvider(ArtifactType type) {
        // Scans all provider beans on every call and returns the first match; a type with no
        // provider raises IllegalStateException naming that type.
        return providers.stream()
                .filter(provider -> provider.getArtifactType() == type)
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No provider for artifact type: " + type));
    }
}
