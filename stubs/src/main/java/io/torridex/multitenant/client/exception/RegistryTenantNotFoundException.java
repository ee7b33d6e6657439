/*
 * Stand-in for the exception of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.client.exception), which cannot be had.
 */
package io.torridex.multitenant.client.exception;

/**
 * The tenant manager knows no tenant with the id asked for.
 */
public class RegistryTenantNotFoundException extends TenantManagerClientException {

    private static final long serialVersionUID = 1L;

    public RegistryTenantNotFoundException(String message) {
        super(message);
    }
}
