package io.torridex.registry.rules.validity;

import io.torridex.registry.content.ContentHandle;

/**
 * Checks that content is valid for its artifact type, at a given level.
 */
public interface ContentValidator {

    /**
     * @throws InvalidContentException when the content is not valid at that level
     */
    void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException;
}
