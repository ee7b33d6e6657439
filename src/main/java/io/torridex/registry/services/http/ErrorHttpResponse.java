package io.torridex.registry.services.http;

import io.torridex.registry.rest.v2.beans.Error;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * The HTTP error response an exception maps to: its status and its {@link Error} body, sent as JSON.
 */
public class ErrorHttpResponse {

    private final int status;
    private final Error error;

    public ErrorHttpResponse(int status, Error error) {
        this.status = status;
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public String getContentType() {
        return MediaType.APPLICATION_JSON;
    }

    public Error getError() {
        return error;
    }

    /**
     * @return the response for JAX-RS
     */
    public Response getJaxrsResponse() {
        return Response.status(status).type(getContentType()).entity(error).build();
    }
}
