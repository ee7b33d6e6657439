package io.torridex.registry.mt;

/**
 * A request or job named a tenant that the tenant manager does not know, or one that is being deleted.
 */
public class TenantNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TenantNotFoundException(String message) {
        super(message);
    }
}
