package io.torridex.registry.storage;

/**
 * Raised when no content has the id or hash asked for.
 */
public class ContentNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    public ContentNotFoundException(String message) {
        super(message);
    }
}
