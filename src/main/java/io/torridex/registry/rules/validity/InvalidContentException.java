package io.torridex.registry.rules.validity;

/**
 * Thrown by a {@link ContentValidator} when content is not valid for its type.
 */
public class InvalidContentException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidContentException(String message) {
        super(message);
    }

    public InvalidContentException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidContentException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
