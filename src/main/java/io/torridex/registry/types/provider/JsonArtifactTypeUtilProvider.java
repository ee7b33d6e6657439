/*
 * Binds the JSON artifact type to JSON Schema handling. Canonicalization, JSON Schema validation
 * and JSON Schema compatibility checking are each built in a factory override, and the extractor
 * is injected. The OPENAPI provider uses the same JsonContentCanonicalizer class, so a change to
 * that class affects both types.
 */
package io.torridex.registry.types.provider;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.canon.JsonContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.content.extract.JsonContentExtractor;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.compatibility.JsonSchemaCompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.rules.validity.JsonSchemaContentValidator;
import io.torridex.registry.types.ArtifactType;

/**
 * Content handling of JSON (JSON Schemas).
 */
@ApplicationScoped
@Logged
public class JsonArtifactTypeUtilProvider extends AbstractArtifactTypeUtilProvider {

    /**
     * The container injects this bean rather than the class constructing it, so it is non-null
     * only once field injection has run. createContentExtractor hands back this same bean on every
     * call.
     */
    @Inject
    JsonContentExtractor extractor;

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getArtifactType()
     */
    @Override
    public ArtifactType getArtifactType() {
        return ArtifactType.JSON;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentCanonicalizer()
     */
    @Override
    protected ContentCanonicalizer createContentCanonicalizer() {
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
        // Returns a new validator instance on each call.
        return new JsonSchemaContentValidator();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createCompatibilityChecker()
     */
    @Override
    protected CompatibilityChecker createCompatibilityChecker() {
        // Builds a new JSON Schema checker per call; OPENAPI shares this type's canonicalizer
        // class but not this checker.
        return new JsonSchemaCompatibilityChecker();
    }
}
