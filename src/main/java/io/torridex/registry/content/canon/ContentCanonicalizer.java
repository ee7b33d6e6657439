package io.torridex.registry.content.canon;

import io.torridex.registry.content.ContentHandle;

/**
 * Turns content into its canonical form, so that two documents that differ only in what their type ignores
 * (formatting, order) compare equal.
 */
public interface ContentCanonicalizer {

    ContentHandle canonicalize(ContentHandle content);
}
