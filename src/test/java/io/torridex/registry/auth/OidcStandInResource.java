package io.torridex.registry.auth;

import static io.restassured.RestAssured.given;

import java.util.Map;
import java.util.Properties;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts the OIDC provider stand-in (stubs/oidc/OidcStandIn.java, its built-in users and clients) in-process on a
 * free port and points the registry at it.
 */
public class OidcStandInResource implements QuarkusTestResourceLifecycleManager {

    private HttpServer server;

    @Override
    public Map<String, String> start() {
        try {
            // The stand-in is a single-file program in the unnamed package: reached by reflection.
            Class<?> standIn = Class.forName("OidcStandIn");
            // defaults returns the built-in users and clients the server starts with.
            Properties users = (Properties) standIn.getMethod("defaults").invoke(null);
            // Port 0 lets the operating system pick a free port. The real port is read back from
            // the server's address below.
            server = (HttpServer) standIn.getMethod("start", int.class, Properties.class).invoke(null, 0, users);
        } catch (ReflectiveOperationException e) {
            // Wrapping the exception makes the test run fail at startup with the original cause.
            throw new IllegalStateException(e);
        }
        String realm = "http://localhost:" + server.getAddress().getPort() + "/realms/registry";
        // These override the configuration, so OIDC and the token requests go to the server just
        // started.
        return Map.of("quarkus.oidc.auth-server-url", realm,
                "registry.auth.token.endpoint", realm + "/protocol/openid-connect/token");
    }

    @Override
    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * An access token for one of the stand-in's users (password grant; the password is the user name).
     */
    public static String token(String tokenEndpoint, String user) {
        // The 200 check makes a refused login fail here, not later through a null token.
        return given().formParam("grant_type", "password").formParam("username", user).formParam("password", user)
                .post(tokenEndpoint).then().statusCode(200).extract().path("access_token");
    }
}
