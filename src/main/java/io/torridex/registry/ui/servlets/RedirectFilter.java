/*
 * Redirects configured request paths to other paths within the same context. The @PostConstruct
 * init parses each configured value into a from-to entry of the redirects map once, after
 * injection. doFilter looks up the context-relative request path, redirects on an exact match, and
 * otherwise passes the request down the chain.
 */
package io.torridex.registry.ui.servlets;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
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

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Redirects the paths named in {@code registry.redirects.<name>=<from>,<to>} (e.g. {@code /} to
 * {@code /ui/}) when {@code registry.enable-redirects} is true.
 */
@ApplicationScoped
@WebFilter(filterName = "RedirectFilter", urlPatterns = "/")
public class RedirectFilter implements Filter {

    @Inject
    @ConfigProperty(name = "registry.enable-redirects")
    Boolean redirectsEnabled;

    @Inject
    @ConfigProperty(name = "registry.redirects")
    Map<String, String> redirectsConfig;

    /**
     * Keyed by the trimmed from-path; if two values name the same from-path, whichever is read
     * last wins.
     */
    private final Map<String, String> redirects = new HashMap<>();

    /**
     * Reads the "from,to" pairs of the configuration.
     */
    @PostConstruct
    public void init() {
        redirectsConfig.values().forEach(value -> {
            // A value with no comma gives a one-element array, and fromTo[1] then throws during
            // init. Parts after the second are ignored, so "/,/ui/,x" maps / to /ui/.
            String[] fromTo = value.split(",");
            redirects.put(fromTo[0].trim(), fromTo[1].trim());
        });
    }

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
        if (redirectsEnabled) {
            HttpServletRequest httpRequest = (HttpServletRequest) request;
            // Strips the context path: with context /reg and URI /reg/, the path is /. Matching is
            // exact, so /ui and /ui/ are different keys.
            String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
            String to = redirects.get(path);
            if (to != null) {
                ((HttpServletResponse) response).sendRedirect(httpRequest.getContextPath() + to);
                // Returning skips the chain, so the original path is not also served.
                return;
            }
        }
        chain.doFilter(request, response);
    }

    /**
     * @see javax.servlet.Filter#destroy()
     */
    @Override
    public void destroy() {
    }
}
