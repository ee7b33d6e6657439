package io.torridex.registry.ui.servlets;

import java.io.IOException;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebServlet;

/**
 * Answers the UI's deep links (e.g. {@code /ui/artifacts/g1/a1}) with the UI page, whose router then shows
 * the view the path names.
 */
@WebServlet(name = "ReactAppServlet", urlPatterns = {"/ui/rules/*", "/ui/artifacts/*"})
public class ReactAppServlet extends GenericServlet {

    private static final long serialVersionUID = 1L;

    /**
     * @see javax.servlet.GenericServlet#service(javax.servlet.ServletRequest, javax.servlet.ServletResponse)
     */
    @Override
    public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException {
        req.getRequestDispatcher("/ui/index.html").forward(req, res);
    }
}
