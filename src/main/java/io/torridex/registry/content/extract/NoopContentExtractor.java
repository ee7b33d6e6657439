package io.torridex.registry.content.extract;

import io.torridex.registry.content.ContentHandle;

/**
 * Extractor of the artifact types whose content declares no metadata of its own: finds nothing.
 */
public class NoopContentExtractor implements ContentExtractor {

    public static final NoopContentExtractor INSTANCE = new NoopContentExtractor();

    /**
     * @see io.torridex.registry.content.extract.ContentExtractor#extract(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public EditableMetaData extract(ContentHandle content) {
        return null;
    }
}
