/*
 * Rewrites the docs page for each listed API path so that it points at that API's OpenAPI
 * document. doFilter derives the spec URL from the request path and lets the rest of the chain
 * render into a BufferedResponse. It then sends the buffered text with every SPEC_URL occurrence
 * replaced.
 */
package io.torridex.registry.ui.servlets;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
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
 * Writes the URL of the API's OpenAPI document into its docs page: {@code /apis/registry/v2} gets
 * {@code /api-specifications/registry/v2/openapi.json} in place of the page's {@code SPEC_URL}.
 */
@ApplicationScoped
@WebFilter(filterName = "SpecUrlFilter", urlPatterns = {
        "/apis/registry/v2", "/apis/registry/v2/",
        "/apis/registry/v1", "/apis/registry/v1/",
        "/apis/ccompat/v6", "/apis/ccompat/v6/",
        "/apis/ibmcompat/v1", "/apis/ibmcompat/v1/",
        "/apis/cncf/v0", "/apis/cncf/v0/"
})
public class SpecUrlFilter implements Filter {

    /**
     * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
     */
    @Override
    public void init(FilterConfig config) throws ServletException {
    }

    /**
     * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
        // Dropping one trailing slash makes /apis/registry/v2/ and /apis/registry/v2 yield the
        // same URL.
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        // Drops the leading /apis and rebuilds the path under /api-specifications. With context
        // /reg and path /apis/ccompat/v6, this gives
        // /reg/api-specifications/ccompat/v6/openapi.json.
        String specUrl = httpRequest.getContextPath() + "/api-specifications"
                + path.substring("/apis".length()) + "/openapi.json";
        BufferedResponse buffered = new BufferedResponse((HttpServletResponse) response);
        // The chain writes into the buffer rather than the real response, so the page text can be
        // edited before it is sent.
        chain.doFilter(request, buffered);
        buffered.send(html -> html.replace("SPEC_URL", specUrl));
    }

    /**
     * @see javax.servlet.Filter#destroy()
     */
    @Override
    public void destroy() {
    }
}
