/*
 * Stand-in for the exception of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.client.exception), which cannot be had.
 */
package io.torridex.multitenant.client.exception;

/**
 * The tenant manager could not be reached or answered with an error.
 */
public class TenantManagerClientException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TenantManagerClientException(String message) {
        super(message);
    }

    public TenantManagerClientException(Throwable cause) {
        super(cause);
    }
}
