package io.torridex.registry.ui.servlets;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.enterprise.context.ApplicationScoped;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Sets the {@code <base href>} of the UI page to the UI's context path, so that the page's relative links
 * (config.js, scripts, styles) resolve the same from {@code /ui/} and from any deep link below it.
 */
@ApplicationScoped
@WebFilter(filterName = "BaseHrefFilter", urlPatterns = "/ui/*")
public class BaseHrefFilter implements Filter {

    private static final Pattern BASE_HREF = Pattern.compile("<base href=\"[^\"]*\"");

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
        String baseHref = ConfigProvider.getConfig()
                .getOptionalValue("registry.ui.config.uiContextPath", String.class).orElse("/ui/");
        String replacement = Matcher.quoteReplacement("<base href=\"" + baseHref + "\"");
        BufferedResponse buffered = new BufferedResponse((HttpServletResponse) response);
        chain.doFilter(request, buffered);
        buffered.send(html -> BASE_HREF.matcher(html).replaceFirst(replacement));
    }

    /**
     * @see javax.servlet.Filter#destroy()
     */
    @Override
    public void destroy() {
    }
}
