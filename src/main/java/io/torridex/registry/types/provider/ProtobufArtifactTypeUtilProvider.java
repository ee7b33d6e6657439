/*
 * Binds the PROTOBUF artifact type to Protobuf canonicalization, validation and compatibility
 * checking, each built new in its factory override. The class has no injected fields: extraction
 * uses the shared no-op extractor, so nothing here waits on the container's field injection.
 */
package io.torridex.registry.types.provider;

import javax.enterprise.context.ApplicationScoped;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.canon.ProtobufContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.content.extract.NoopContentExtractor;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.compatibility.ProtobufCompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.rules.validity.ProtobufContentValidator;
import io.torridex.registry.types.ArtifactType;

/**
 * Content handling of PROTOBUF (Protobuf schemas).
 */
@ApplicationScoped
@Logged
public class ProtobufArtifactTypeUtilProvider extends AbstractArtifactTypeUtilProvider {

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getArtifactType()
     */
    @Override
    public ArtifactType getArtifactType() {
        return ArtifactType.PROTOBUF;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentCanonicalizer()
     */
    @Override
    protected ContentCanonicalizer createContentCanonicalizer() {
        return new ProtobufContentCanonicalizer();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentExtractor()
     */
    @Override
    protected ContentExtractor createContentExtractor() {
        // Gives Protobuf content the shared no-op extractor, the same single instance the XML
        // provider returns, rather than a type-specific one.
        return NoopContentExtractor.INSTANCE;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentValidator()
     */
    @Override
    protected ContentValidator createContentValidator() {
        // Builds a new Protobuf validator object on each call.
        return new ProtobufContentValidator();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createCompatibilityChecker()
     */
    @Override
    protected CompatibilityChecker createCompatibilityChecker() {
        // Unlike the OPENAPI, WSDL and XML providers, this type returns a real checker, built new
        // per call, rather than the no-op instance.
        return new ProtobufCompatibilityChecker();
    }
}
