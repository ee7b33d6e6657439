/*
 * Binds the WSDL artifact type to XML-based handling. It pairs an XML canonicalizer and a WSDL
 * validator, both built per call, with an injected WSDL/XSD extractor bean and the shared no-op
 * compatibility checker. Apart from the validator and extractor it matches the XML provider, so
 * the two types canonicalize with the same class.
 */
package io.torridex.registry.types.provider;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.canon.XmlContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.content.extract.WsdlOrXsdContentExtractor;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.compatibility.NoopCompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.rules.validity.WsdlContentValidator;
import io.torridex.registry.types.ArtifactType;

/**
 * Content handling of WSDL (WSDL documents).
 */
@ApplicationScoped
@Logged
public class WsdlArtifactTypeUtilProvider extends AbstractArtifactTypeUtilProvider {

    /**
     * The container injects this field; before injection completes it is null, and
     * createContentExtractor would return that null as-is.
     */
    @Inject
    WsdlOrXsdContentExtractor extractor;

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getArtifactType()
     */
    @Override
    public ArtifactType getArtifactType() {
        return ArtifactType.WSDL;
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createContentCanonicalizer()
     */
    @Override
    protected ContentCanonicalizer createContentCanonicalizer() {
        // Uses the same XmlContentCanonicalizer class as the XML type, constructed new on each
        // call.
        return new XmlContentCanonicalizer();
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
        // Besides the extractor, this is the only WSDL-specific helper; it is built new on each
        // call.
        return new WsdlContentValidator();
    }

    /**
     * @see io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider#createCompatibilityChecker()
     */
    @Override
    protected CompatibilityChecker createCompatibilityChecker() {
        // WSDL gets no compatibility checking: this always returns the shared no-op instance.
        return NoopCompatibilityChecker.INSTANCE;
    }
}
