package io.torridex.registry.mt.limits;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * A storage action was refused because it would break one of the tenant's limits (HTTP 409).
 */
public class LimitExceededException extends WebApplicationException {

    private static final long serialVersionUID = 1L;

    public LimitExceededException(String message) {
        super(message, Response.Status.CONFLICT);
    }
}
