package io.torridex.registry.mt.limits;

/**
 * A storage action was refused because it would break one of the tenant's limits (HTTP 409).
 */
public class LimitExceededException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public LimitExceededException(String message) {
        super(message);
    }
}
