/*
 * Binds the XML artifact type to plain XML handling. It builds an XML canonicalizer and validator
 * per call and returns the shared no-op extractor and the shared no-op compatibility checker. With
 * no injected fields, every helper is available as soon as the object exists, and only the two
 * XML-specific helpers allocate new objects.
 */
package io.torridex.registry.types.provider;

import javax.enterprise.context.ApplicationScoped;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.canon.XmlContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.content.extract.NoopContentExtractor;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.compatibility.NoopCompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.rules.validity.XmlContentValidator;
import io.torridex.registry.types.ArtifactType;

/**
 * Content handling of XML (XML documents).
 */
@ApplicationScoped
@Logged
public class XmlArtifactTypeUtilProvider extends AbstractArtifactTypeUtilProvider {

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getArtifactType()
     */
    @Override
    public ArtifactType getArtifactType() {
        return ArtifactType.XML;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentCanonicalizer()
     */
    @Override
    protected ContentCanonicalizer createContentCanonicalizer() {
        // Uses the same canonicalizer class as WSDL, built new per call.
        return new XmlContentCanonicalizer();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentExtractor()
     */
    @Override
    protected ContentExtractor createContentExtractor() {
        // Returns the shared no-op extractor, the same single instance the PROTOBUF provider
        // returns.
        return NoopContentExtractor.INSTANCE;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentValidator()
     */
    @Override
    protected ContentValidator createContentValidator() {
        // Builds a new XmlContentValidator on each call; WSDL content uses its own validator
        // instead.
        return new XmlContentValidator();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createCompatibilityChecker()
     */
    @Override
    protected CompatibilityChecker createCompatibilityChecker() {
        // XML artifacts get no compatibility checking: this returns the shared no-op singleton.
        return NoopCompatibilityChecker.INSTANCE;
    }
}
