/*
 * Runs on every request path. Disabled APIs get 404 and non-API requests pass through untouched.
 * For API requests, TenantIdResolver establishes the tenant and the tenant id goes into the
 * logging MDC; the request then either continues the chain or is forwarded to its path without the
 * tenant prefix. Errors raised while resolving or serving, if the response is not yet committed,
 * become a JSON error body through the exception mapper. The tenant context and the MDC entry are
 * cleared after every API request, whether it succeeded or failed.
 */
package io.torridex.registry.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.torridex.registry.mt.MultitenancyProperties;
import io.torridex.registry.mt.TenantContext;
import io.torridex.registry.mt.TenantIdResolver;
import io.torridex.registry.services.DisabledApisMatcherService;
import io.torridex.registry.services.http.ErrorHttpResponse;
import io.torridex.registry.services.http.RegistryExceptionMapperService;
import org.slf4j.Logger;
import org.slf4j.MDC;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The front filter of every HTTP request. It answers 404 for the APIs disabled by {@code registry.disable.apis}.
 * For API requests it sets the tenant the request works in: the one it names (context path {@code /t/{tenantId}},
 * request header or subdomain, with multitenancy on; the context-path prefix is stripped before the request goes
 * on) or else the default tenant; unknown tenants, tenants not ready and callers of other organizations are
 * refused through the exception mapper.
 */
@ApplicationScoped
@WebFilter(filterName = "RegistryApplicationServletFilter", urlPatterns = "/*", asyncSupported = true)
public class RegistryApplicationServletFilter implements Filter {

    private static final String MDC_TENANT_ID = "tenantId";

    /**
     * Used only to write error bodies.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Inject
    Logger log;

    @Inject
    MultitenancyProperties mtProperties;

    @Inject
    TenantContext tenantContext;

    @Inject
    TenantIdResolver tenantIdResolver;

    @Inject
    DisabledApisMatcherService disabledApisMatcherService;

    @Inject
    RegistryExceptionMapperService exceptionMapper;

    /**
     * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }

    /**
     * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        // Makes the path relative to the context path: with context /registry,
        // /registry/t/t1/apis/x becomes /t/t1/apis/x.
        String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
        // Checked before any tenant lookup, so a disabled API answers 404 even for an unknown
        // tenant.
        if (disabledApisMatcherService.isDisabled(path)) {
            log.debug("Request to a disabled API: {}", path);
            httpResponse.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        if (!disabledApisMatcherService.isApiRequest(path)) {
            chain.doFilter(request, response);
            return;
        }
        try {
            // A one-element array so the lambda can set it; it stays null unless the resolver
            // calls the callback.
            String[] forwardPath = new String[1];
            tenantIdResolver.resolveTenantId(path, httpRequest::getHeader, httpRequest::getServerName,
                    tenantId -> forwardPath[0] = path.substring(tenantIdResolver.tenantPrefixLength(tenantId)));
            MDC.put(MDC_TENANT_ID, tenantContext.tenantId());
            // Null means the callback was not called, so the request continues on its own path.
            if (forwardPath[0] == null) {
                chain.doFilter(request, response);
            } else {
                String query = httpRequest.getQueryString();
                // The forward goes to a new path, so the original query string is appended to keep
                // the request parameters.
                request.getRequestDispatcher(forwardPath[0] + (query == null ? "" : "?" + query))
                        .forward(request, response);
            }
        } catch (IOException | ServletException | RuntimeException e) {
            // Once the response is committed its status can no longer change, so the error is
            // rethrown instead.
            if (response.isCommitted()) {
                throw e;
            }
            ErrorHttpResponse error = exceptionMapper.mapException(e);
            // Clears any buffered body and headers so the error response is not mixed with partial
            // output.
            httpResponse.reset();
            httpResponse.setStatus(error.getStatus());
            httpResponse.setContentType(error.getContentType());
            mapper.writeValue(httpResponse.getOutputStream(), error.getError());
        } finally {
            // MDC is thread-local, so removing the key keeps this tenant id out of later log lines
            // on the same thread.
            tenantContext.clearContext();
            MDC.remove(MDC_TENANT_ID);
        }
    }

    /**
     * @see javax.servlet.Filter#destroy()
     */
    @Override
    public void destroy() {
    }
}
