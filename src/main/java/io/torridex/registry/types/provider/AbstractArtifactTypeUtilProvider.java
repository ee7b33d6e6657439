/*
 * Caches the four content-handling parts of an artifact type, creating each through its abstract
 * factory method on the first call to the matching getter and returning the stored object
 * afterwards. Subclasses supply only the create methods and getArtifactType.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;

/**
 * Base of the artifact type providers: each part is created once, on first use, by the subclass.
 */
public abstract class AbstractArtifactTypeUtilProvider implements ArtifactTypeUtilProvider {

    /**
     * volatile makes a reference written by one thread visible to the getters on other threads.
     */
    private volatile ContentCanonicalizer canonicalizer;
    private volatile ContentExtractor extractorInstance;
    private volatile ContentValidator validator;
    private volatile CompatibilityChecker checker;

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getContentCanonicalizer()
     */
    @Override
    public ContentCanonicalizer getContentCanonicalizer() {
        // If the create method returns null, the field stays null and creation is tried again on
        // the next call.
        if (canonicalizer == null) {
            canonicalizer = createContentCanonicalizer();
        }
        return canonicalizer;
    }

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getContentExtractor()
     */
    @Override
    public ContentExtractor getContentExtractor() {
        if (extractorInstance == null) {
            extractorInstance = createContentExtractor();
        }
        return extractorInstance;
    }

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getContentValidator()
     */
    @Override
    public ContentValidator getContentValidator() {
        if (validator == null) {
            validator = createContentValidator();
        }
        return validator;
    }

    /**
     * @see io.torridex.registry.types.provider.ArtifactTypeUtilProvider#getCompatibilityChecker()
     */
    @Override
    public CompatibilityChecker getCompatibilityChecker() {
        // Same lazy pattern as the other getters; nothing resets the field, so the first checker
        // created is kept for the provider's lifetime.
        if (checker == null) {
            checker = createCompatibilityChecker();
        }
        return checker;
    }

    /**
     * Called by the getter only while its cached field is null.
     */
    protected abstract ContentCanonicalizer createContentCanonicalizer();

    protected abstract ContentExtractor createContentExtractor();

    protected abstract ContentValidator createContentValidator();

    protected abstract CompatibilityChecker createCompatibilityChecker();
}
