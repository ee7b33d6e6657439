/*
 * Groups the four content-handling parts of one artifact type behind a single lookup.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.types.ArtifactType;

/**
 * The content handling of one artifact type: canonicalizer, extractor, validator and compatibility checker.
 */
public interface ArtifactTypeUtilProvider {

    /**
     * ArtifactTypeUtilProviderImpl compares this with == to pick the provider for a type, so if
     * two providers return the same type, the first one found wins.
     */
    ArtifactType getArtifactType();

    ContentCanonicalizer getContentCanonicalizer();

    ContentExtractor getContentExtractor();

    ContentValidator getContentValidator();

    CompatibilityChecker getCompatibilityChecker();
}
