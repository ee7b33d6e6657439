/*
 * Binds the OPENAPI artifact type to its content handling. It reuses the JSON canonicalizer class,
 * returns an injected OpenApiOrAsyncApiContentExtractor bean and builds an OpenAPI validator per
 * call. It does no compatibility checking: it returns the shared no-op checker.
 */
package io.torridex.registry.types.provider;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.canon.JsonContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.content.extract.OpenApiOrAsyncApiContentExtractor;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.compatibility.NoopCompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.rules.validity.OpenApiContentValidator;
import io.torridex.registry.types.ArtifactType;

/**
 * Content handling of OPENAPI (OpenAPI documents).
 */
@ApplicationScoped
@Logged
public class OpenApiArtifactTypeUtilProvider extends AbstractArtifactTypeUtilProvider {

    /**
     * The container injects this field, and it stays null until field injection finishes, so
     * createContentExtractor must not be reached from the constructor.
     */
    @Inject
    OpenApiOrAsyncApiContentExtractor extractor;

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getArtifactType()
     */
    @Override
    public ArtifactType getArtifactType() {
        return ArtifactType.OPENAPI;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentCanonicalizer()
     */
    @Override
    protected ContentCanonicalizer createContentCanonicalizer() {
        // Canonicalizes OpenAPI content with the same JSON canonicalizer class as the JSON type,
        // built new on each call.
        return new JsonContentCanonicalizer();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentExtractor()
     */
    @Override
    protected ContentExtractor createContentExtractor() {
        return extractor;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentValidator()
     */
    @Override
    protected ContentValidator createContentValidator() {
        return new OpenApiContentValidator();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createCompatibilityChecker()
     */
    @Override
    protected CompatibilityChecker createCompatibilityChecker() {
        // Returns the one shared no-op instance instead of a new object, so every caller of this
        // provider gets the same checker.
        return NoopCompatibilityChecker.INSTANCE;
    }
}
