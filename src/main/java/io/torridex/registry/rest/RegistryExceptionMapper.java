package io.torridex.registry.rest;

import io.torridex.registry.services.http.RegistryExceptionMapperService;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.slf4j.Logger;

/**
 * Turns every exception a REST call ends with into an error response with a JSON {@code Error} body
 * ({@link RegistryExceptionMapperService}).
 */
@ApplicationScoped
@Provider
public class RegistryExceptionMapper implements ExceptionMapper<Throwable> {

    @Inject
    RegistryExceptionMapperService exceptionMapper;

    @Inject
    Logger log;

    /**
     * @see javax.ws.rs.ext.ExceptionMapper#toResponse(java.lang.Throwable)
     */
    @Override
    public Response toResponse(Throwable t) {
        log.debug("Mapping {} to an error response", t.getClass().getName());
        return exceptionMapper.mapException(t).getJaxrsResponse();
    }
}
