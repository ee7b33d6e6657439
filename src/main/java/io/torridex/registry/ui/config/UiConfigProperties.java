package io.torridex.registry.ui.config;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.torridex.registry.utils.RegistryProperties;

/**
 * The settings the UI receives through {@code config.js}: where the REST API is, the UI's context path,
 * the UI features and the Keycloak sign-in options ({@code registry.ui.config.auth.keycloak.*}).
 */
@ApplicationScoped
public class UiConfigProperties {

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.ui.config.apiUrl")
    String apiUrl;

    @Inject
    @ConfigProperty(name = "registry.ui.config.uiContextPath", defaultValue = "/ui/")
    String uiContextPath;

    @Inject
    @ConfigProperty(name = "registry.ui.features.readOnly", defaultValue = "false")
    boolean featureReadOnly;

    @Inject
    @ConfigProperty(name = "quarkus.oidc.tenant-enabled", defaultValue = "false")
    boolean tenantEnabled;

    private Map<String, Object> keycloakConfig;

    /**
     * Constructor.
     * @param keycloakProperties the settings under {@code registry.ui.config.auth.keycloak}, prefix removed
     */
    @Inject
    public UiConfigProperties(@RegistryProperties("registry.ui.config.auth.keycloak") Properties keycloakProperties) {
        this.keycloakConfig = new HashMap<>();
        keycloakProperties.stringPropertyNames().forEach(key -> keycloakConfig.put(key, keycloakProperties.get(key)));
    }

    @PostConstruct
    void onConstruct() {
        log.debug("============> UI Config:  API URL: {}, context path: {}, read-only: {}, Keycloak: {}",
                apiUrl, uiContextPath, featureReadOnly, tenantEnabled);
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getUiContextPath() {
        return uiContextPath;
    }

    public boolean isFeatureReadOnly() {
        return featureReadOnly;
    }

    /**
     * @return true when the UI signs users in through Keycloak (OIDC is enabled)
     */
    public boolean isKeycloakAuthEnabled() {
        return tenantEnabled;
    }

    /**
     * @return the options handed to keycloak.js (url, realm, clientId, ...)
     */
    public Map<String, Object> getKeycloakProperties() {
        return keycloakConfig;
    }
}
