package io.torridex.registry.ui.servlets;

import java.io.IOException;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletRequest;

/**
 * Serves the API documentation: {@code /apis} lists the APIs, and each API's root path (e.g.
 * {@code /apis/registry/v2}) shows its docs page, into which {@link SpecUrlFilter} writes the spec URL.
 */
@WebServlet(name = "ApiDocsServlet", urlPatterns = {
        "/apis", "/apis/",
        "/apis/registry/v2", "/apis/registry/v2/",
        "/apis/registry/v1", "/apis/registry/v1/",
        "/apis/ccompat/v6", "/apis/ccompat/v6/",
        "/apis/ibmcompat/v1", "/apis/ibmcompat/v1/",
        "/apis/cncf/v0", "/apis/cncf/v0/"
})
public class ApiDocsServlet extends GenericServlet {

    private static final long serialVersionUID = 1L;

    /**
     * @see javax.servlet.GenericServlet#service(javax.servlet.ServletRequest, javax.servlet.ServletResponse)
     */
    @Override
    public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException {
        String path = ((HttpServletRequest) req).getServletPath();
        if ("/apis".equals(path) || "/apis/".equals(path)) {
            req.getRequestDispatcher("/apidocs/index.html").forward(req, res);
        } else {
            req.getRequestDispatcher("/apidocs/apidocs.html").forward(req, res);
        }
    }
}
