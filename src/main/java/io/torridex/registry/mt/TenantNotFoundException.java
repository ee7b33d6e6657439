package io.torridex.registry.mt;

import io.torridex.registry.storage.NotFoundException;

/**
 * A request or job named a tenant that the tenant manager does not know, or one that is being deleted (HTTP 404).
 */
public class TenantNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    public TenantNotFoundException(String message) {
        super(message);
    }
}
