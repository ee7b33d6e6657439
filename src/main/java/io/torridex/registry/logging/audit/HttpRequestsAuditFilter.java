/*
 * Before resource matching, copies the client address and the X-Forwarded-For header into the
 * request-scoped AuditHttpRequestContext, so audit code that runs later in the same request can
 * read them. After the response is built, a status of 400 or more is logged as a generic failed
 * request when the context does not report an audit entry. That entry carries the method, the
 * path, the status and the caller's name.
 */
package io.torridex.registry.logging.audit;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import org.jboss.resteasy.core.ResteasyContext;

/**
 * Records where each REST request comes from (for the audit entries written while it is served), and audits the
 * requests that fail (status 400 and above) without an audit entry of their own.
 */
@ApplicationScoped
@Provider
@PreMatching
public class HttpRequestsAuditFilter implements ContainerRequestFilter, ContainerResponseFilter {

    /**
     * The filter is application scoped but the context is request scoped, so each use resolves
     * through the CDI client proxy to the current request's instance.
     */
    @Inject
    AuditHttpRequestContext auditContext;

    @Inject
    AuditLogService auditLog;

    /**
     * @see javax.ws.rs.container.ContainerRequestFilter#filter(javax.ws.rs.container.ContainerRequestContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        // When no servlet request is present in the context data, the source IP is left null.
        HttpServletRequest request = ResteasyContext.getContextData(HttpServletRequest.class);
        auditContext.setSourceIp(request == null ? null : request.getRemoteAddr());
        auditContext.setForwardedFor(requestContext.getHeaderString("X-Forwarded-For"));
    }

    /**
     * @see javax.ws.rs.container.ContainerResponseFilter#filter(javax.ws.rs.container.ContainerRequestContext, javax.ws.rs.container.ContainerResponseContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        if (responseContext.getStatus() >= 400 && !auditContext.isAuditEntryGenerated()) {
            Map<String, String> metadata = new LinkedHashMap<>();
            metadata.put("method", requestContext.getMethod());
            metadata.put("path", requestContext.getUriInfo().getPath());
            metadata.put("response_code", String.valueOf(responseContext.getStatus()));
            // An anonymous caller is recorded as an empty invoker.
            String invoker = requestContext.getSecurityContext().getUserPrincipal() == null ? ""
                    : requestContext.getSecurityContext().getUserPrincipal().getName();
            auditLog.log(invoker, "request", "failure", metadata, null);
        }
    }
}
