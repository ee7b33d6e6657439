package io.torridex.registry.ui.servlets;

import java.io.IOException;
import java.util.regex.Pattern;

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
 * Sets how browsers cache the UI: the UI page, its deep links, config.js and other HTML pages are
 * never cached; UI assets whose file name carries a content hash (e.g. {@code main.485435fe.js}) are
 * cached for a year.
 */
@WebFilter(filterName = "ResourceCacheControlFilter", urlPatterns = "/*", asyncSupported = true)
public class ResourceCacheControlFilter implements Filter {

    /** A name part of 8 or more hex digits followed by an extension, e.g. ".485435fe.js" or "404c69d4.woff". */
    private static final Pattern HASHED = Pattern.compile("(^|[.-])[0-9a-f]{8,}\\.[A-Za-z0-9]+");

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
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
        boolean ui = path.equals("/ui") || path.startsWith("/ui/");
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (ui && HASHED.matcher(name).find()) {
            httpResponse.setHeader("Cache-Control", "public, max-age=31536000, immutable");
        } else if (ui || name.endsWith(".html")) {
            httpResponse.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
            httpResponse.setHeader("Pragma", "no-cache");
            httpResponse.setDateHeader("Expires", 0);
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
