/*
 * Binds the AVRO artifact type to Avro-specific content handling. The canonicalizer, validator and
 * compatibility checker are built new in their factory overrides, while the extractor is a
 * container-injected bean. The create methods override hooks declared in
 * AbstractArtifactTypeUtilProvider, and getArtifactType is the key that ties these four helpers to
 * Avro content.
 */
package io.torridex.registry.types.provider;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.content.canon.AvroContentCanonicalizer;
import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.extract.AvroContentExtractor;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.compatibility.AvroCompatibilityChecker;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.validity.AvroContentValidator;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.types.ArtifactType;

/**
 * Content handling of AVRO (Avro schemas).
 */
@ApplicationScoped
@Logged
public class AvroArtifactTypeUtilProvider extends AbstractArtifactTypeUtilProvider {

    /**
     * The container sets this field after construction, so createContentExtractor returns null if
     * it runs before injection. Unlike the other helpers, the extractor is a container bean rather
     * than an object built here.
     */
    @Inject
    AvroContentExtractor extractor;

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getArtifactType()
     */
    @Override
    public ArtifactType getArtifactType() {
        return ArtifactType.AVRO;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentCanonicalizer()
     */
    @Override
    protected ContentCanonicalizer createContentCanonicalizer() {
        // Builds a new canonicalizer object on every call; this class caches nothing.
        return new AvroContentCanonicalizer();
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
        return new AvroContentValidator();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createCompatibilityChecker()
     */
    @Override
    protected CompatibilityChecker createCompatibilityChecker() {
        // Builds a new Avro-specific checker on each call, unlike the OPENAPI, WSDL and XML
        // providers, which return the shared no-op checker.
        return new AvroCompatibilityChecker();
    }
}
