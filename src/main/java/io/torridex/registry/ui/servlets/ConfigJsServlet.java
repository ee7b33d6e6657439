/*
 * Builds the UI's config.js on each GET. doGet assembles an ordered map of four sections
 * (artifacts, ui, auth, features), serializes it to indented JSON with one shared Jackson mapper,
 * and writes it as an assignment to a global JavaScript variable. apiUrl derives the artifacts URL
 * from configuration or from the request, and auth picks the sign-in mode from AuthConfig,
 * UiConfigProperties and the caller's SecurityIdentity, so the output can differ per request and
 * per user.
 */
package io.torridex.registry.ui.servlets;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.auth.AuthConfig;
import io.torridex.registry.ui.beans.ConfigJsFeatures;
import io.torridex.registry.ui.beans.ConfigJsUi;
import io.torridex.registry.ui.config.UiConfigProperties;

/**
 * Writes {@code /ui/config.js}: the script that hands the UI its settings as the global
 * {@code TorridexRegistryConfig} (API URL, UI context path, features and authentication).
 */
@WebServlet(name = "ConfigJsServlet", urlPatterns = "/ui/config.js")
public class ConfigJsServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /**
     * Built once and shared by all requests; INDENT_OUTPUT pretty-prints the JSON inside the
     * script.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);

    @Inject
    UiConfigProperties uiConfig;

    @Inject
    AuthConfig authConfig;

    @Inject
    SecurityIdentity identity;

    /**
     * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // LinkedHashMap keeps insertion order, so the sections appear in the script in the order
        // they are put below.
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("artifacts", Map.of("url", apiUrl(request)));

        ConfigJsUi ui = new ConfigJsUi();
        ui.contextPath = uiConfig.getUiContextPath();
        config.put("ui", ui);

        config.put("auth", auth());

        ConfigJsFeatures features = new ConfigJsFeatures();
        features.readOnly = uiConfig.isFeatureReadOnly();
        features.breadcrumbs = true;
        // Role management is offered only when authentication and role-based authorization are
        // both on and roles come from the "application" source; any other role source turns it
        // off.
        features.roleManagement = authConfig.isAuthenticationEnabled() && authConfig.isRoleBasedAuthorizationEnabled()
                && "application".equals(authConfig.getRoleSource());
        config.put("features", features);

        response.setContentType("application/javascript");
        response.setCharacterEncoding("UTF-8");
        // Embeds the JSON directly as a JavaScript object literal, e.g. var TorridexRegistryConfig
        // = {...};
        response.getWriter().write("var TorridexRegistryConfig = " + MAPPER.writeValueAsString(config) + ";\n");
    }

    /**
     * The configured API URL, or, when it is "_", the registry's own {@code /apis/registry} as the
     * request reached it.
     */
    private String apiUrl(HttpServletRequest request) {
        String url = uiConfig.getApiUrl();
        if (!"_".equals(url)) {
            return url;
        }
        StringBuffer requestUrl = request.getRequestURL();
        String origin = requestUrl.substring(0, requestUrl.length() - request.getRequestURI().length());
        return origin + request.getContextPath() + "/apis/registry";
    }

    /**
     * How the UI authenticates: "keycloakjs" (it signs users in with the Keycloak options), "gateway"
     * (authentication happens in front of the registry) or "none".
     */
    private Map<String, Object> auth() {
        Map<String, Object> auth = new LinkedHashMap<>();
        // With authentication off, the section holds only type "none"; the rbacEnabled,
        // obacEnabled and principal keys are left out.
        if (!authConfig.isAuthenticationEnabled()) {
            auth.put("type", "none");
            return auth;
        }
        if (uiConfig.isKeycloakAuthEnabled()) {
            auth.put("type", "keycloakjs");
            auth.put("options", uiConfig.getKeycloakProperties());
        } else {
            auth.put("type", "gateway");
        }
        auth.put("rbacEnabled", authConfig.isRoleBasedAuthorizationEnabled());
        auth.put("obacEnabled", authConfig.isOwnerOnlyAuthorizationEnabled());
        // Anonymous callers get no principal key at all, rather than an empty name.
        if (!identity.isAnonymous()) {
            auth.put("principal", identity.getPrincipal().getName());
        }
        return auth;
    }
}
