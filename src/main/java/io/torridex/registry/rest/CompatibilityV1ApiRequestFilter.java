package io.torridex.registry.rest;

import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import org.slf4j.Logger;

/**
 * Keeps clients of the first registry API working: they call it under its former base path {@code /api}, which
 * this filter maps, before any resource is matched, onto the v1 API at {@code /apis/registry/v1}.
 */
@Provider
@PreMatching
public class CompatibilityV1ApiRequestFilter implements ContainerRequestFilter {

    static final String LEGACY_BASE_PATH = "/api/";
    static final String V1_BASE_PATH = "/apis/registry/v1/";

    @Inject
    Logger log;

    /**
     * @see javax.ws.rs.container.ContainerRequestFilter#filter(javax.ws.rs.container.ContainerRequestContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext) {
        String path = requestContext.getUriInfo().getRequestUri().getRawPath();
        if (path.startsWith(LEGACY_BASE_PATH)) {
            String v1Path = V1_BASE_PATH + path.substring(LEGACY_BASE_PATH.length());
            log.debug("v1 API request to {} served from {}", path, v1Path);
            requestContext.setRequestUri(requestContext.getUriInfo().getRequestUriBuilder().replacePath(v1Path)
                    .build());
        }
    }
}
