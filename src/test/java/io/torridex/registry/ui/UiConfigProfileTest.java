package io.torridex.registry.ui;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.ui.UiTest.assertThat;
import static org.hamcrest.Matchers.not;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.path.json.JsonPath;

/**
 * config.js and redirects with a configured API URL, a read-only UI, Keycloak sign-in and role management.
 */
@QuarkusTest
@TestProfile(UiConfigProfileTest.Profile.class)
public class UiConfigProfileTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.ofEntries(
                    Map.entry("registry.ui.config.apiUrl", "https://registry.example.com/apis/registry"),
                    Map.entry("registry.ui.features.readOnly", "true"),
                    Map.entry("registry.auth.enabled", "true"),
                    Map.entry("registry.auth.role-based-authorization", "true"),
                    Map.entry("registry.auth.role-source", "application"),
                    Map.entry("quarkus.oidc.tenant-enabled", "true"),
                    Map.entry("quarkus.oidc.auth-server-url", "http://localhost:1/realms/registry"),
                    Map.entry("registry.ui.config.auth.keycloak.url", "https://sso.example.com/auth"),
                    Map.entry("registry.ui.config.auth.keycloak.realm", "registry"),
                    Map.entry("registry.ui.config.auth.keycloak.clientId", "registry-ui"),
                    Map.entry("registry.enable-redirects", "false"));
        }
    }

    @Test
    public void configJsFromTheConfiguration() {
        JsonPath config = UiTest.configJs();
        assertThat(config.getString("artifacts.url"), "https://registry.example.com/apis/registry");
        assertThat(config.getBoolean("features.readOnly"), true);
        assertThat(config.getString("auth.type"), "keycloakjs");
        assertThat(config.getMap("auth.options"),
                Map.of("url", "https://sso.example.com/auth", "realm", "registry", "clientId", "registry-ui"));
        assertThat(config.getBoolean("auth.rbacEnabled"), true);
        assertThat(config.getBoolean("auth.obacEnabled"), false);
        // role mappings are managed in the UI when the roles come from the registry ("application")
        assertThat(config.getBoolean("features.roleManagement"), true);
    }

    @Test
    public void noRedirectWhenRedirectsAreOff() {
        given().redirects().follow(false).get("/").then().statusCode(not(302));
    }
}
