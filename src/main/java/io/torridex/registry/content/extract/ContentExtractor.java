package io.torridex.registry.content.extract;

import io.torridex.registry.content.ContentHandle;

/**
 * Finds the metadata (name, description, labels) that content declares about itself.
 */
public interface ContentExtractor {

    /**
     * @return the metadata found, or null when the content declares none
     */
    EditableMetaData extract(ContentHandle content);
}
