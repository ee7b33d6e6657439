/*
 * Runs the v2 API with authentication switched on through a test profile, using bearer tokens for
 * named users and for OAuth clients. testAuthLevels checks which role may write, that anonymous
 * reads pass while anonymous writes do not, that only the creator may change an artifact even in
 * the default group, and that a configured default global rule is listed and enforced.
 * testAuditLines hooks a java.util.logging handler onto the audit logger, performs audited calls,
 * then searches the captured messages for the expected key="value" fields. Both tests use their
 * own group names, gauth and gaudit, plus the default group.
 */
package io.torridex.registry.rest.v2;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.rest.v2.GroupsResourceTest.AVRO;
import static io.torridex.registry.rest.v2.GroupsResourceTest.AVRO2;
import static io.torridex.registry.rest.v2.GroupsResourceTest.BASE;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.specification.RequestSpecification;
import io.torridex.registry.auth.OidcStandInResource;

/**
 * v2 with auth on (the OIDC stand-in): role levels, owner-only updates, anonymous reads, a default global rule, and
 * the audit lines of audited operations.
 */
@QuarkusTest
@TestProfile(AuthAuditTest.Profile.class)
public class AuthAuditTest {

    /**
     * The config overrides turn on authentication, the OIDC tenant, role checks, owner-only checks
     * and anonymous reads, and set a SYNTAX_ONLY global VALIDITY rule by default; testResources
     * adds OidcStandInResource to the test run.
     */
    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("registry.auth.enabled", "true", "quarkus.oidc.tenant-enabled", "true",
                    "registry.auth.role-based-authorization", "true", "registry.auth.owner-only-authorization", "true",
                    "registry.auth.anonymous-read-access.enabled", "true",
                    "registry.rules.global.validity", "SYNTAX_ONLY");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(OidcStandInResource.class));
        }
    }

    /**
     * Read from the profile's configuration and used both for user tokens and for the client
     * credentials grant.
     */
    @ConfigProperty(name = "registry.auth.token.endpoint")
    String tokenEndpoint;

    /**
     * Every request made with this carries a bearer token for the named user and a JSON content
     * type, so callers only add the body, headers and path.
     */
    RequestSpecification as(String user) {
        return given().auth().oauth2(OidcStandInResource.token(tokenEndpoint, user)).contentType("application/json");
    }

    /**
     * Posts a client credentials grant straight to the token endpoint and asserts 200, so a failed
     * token request stops the test here with a clear status.
     */
    RequestSpecification asClient(String client) {
        String token = given().formParam("grant_type", "client_credentials").formParam("client_id", client)
                .formParam("client_secret", "test1").post(tokenEndpoint).then().statusCode(200).extract()
                .path("access_token");
        return given().auth().oauth2(token).contentType("application/json");
    }

    @Test
    public void testAuthLevels() {
        // A read-only user may not create, so this is 403 even though the request is
        // authenticated.
        as("readonly").body(AVRO).header("X-Registry-ArtifactId", "au1").post(BASE + "gauth/artifacts").then()
                .statusCode(403);
        // The creator is recorded from the token, which later makes developer the owner of au1.
        as("developer").body(AVRO).header("X-Registry-ArtifactId", "au1").post(BASE + "gauth/artifacts").then()
                .statusCode(200).body("createdBy", equalTo("developer"));
        as("readonly").get(BASE + "gauth/artifacts/au1").then().statusCode(200);
        // No token at all still reads, because anonymous read access is enabled in the profile.
        given().get(BASE + "gauth/artifacts/au1").then().statusCode(200);
        // A write without a token is 401, not authenticated, unlike the 403 for an authenticated
        // user who lacks rights.
        given().contentType("application/json").body(AVRO2).put(BASE + "gauth/artifacts/au1").then()
                .statusCode(401);
        // only the owner updates
        as("admin").body(AVRO2).put(BASE + "gauth/artifacts/au1").then().statusCode(403);
        // The owner's update passes where the admin's was refused.
        as("developer").body(AVRO2).put(BASE + "gauth/artifacts/au1").then().statusCode(200);
        // also in the default group, which the storage keeps as null
        as("developer").body(AVRO).header("X-Registry-ArtifactId", "d1").post(BASE + "default/artifacts").then()
                .statusCode(200);
        // The client is a different principal from the developer user who created d1, so the owner
        // check refuses both the metadata update and, on the next line, the delete.
        asClient("developer-client").body("{\"name\":\"n\"}").put(BASE + "default/artifacts/d1/meta").then()
                .statusCode(403);
        asClient("developer-client").delete(BASE + "default/artifacts/d1").then().statusCode(403);
        // The creator can do both operations on the same artifact, which shows the refusals above
        // come from ownership, not from the default group.
        as("developer").body("{\"name\":\"n\"}").put(BASE + "default/artifacts/d1/meta").then().statusCode(204);
        as("developer").delete(BASE + "default/artifacts/d1").then().statusCode(204);
        // only admins administer; the default global rule shows
        as("developer").get("/apis/registry/v2/admin/rules").then().statusCode(403);
        // VALIDITY is listed although no rule was posted, because the profile sets it as a
        // default.
        as("admin").get("/apis/registry/v2/admin/rules").then().statusCode(200).body("$", hasItem("VALIDITY"));
        as("admin").get("/apis/registry/v2/admin/rules/VALIDITY").then().statusCode(200)
                .body("config", equalTo("SYNTAX_ONLY"));
        // The truncated JSON fails the default SYNTAX_ONLY rule, so the new version is refused
        // with 409.
        as("developer").body("{\"type\":").post(BASE + "gauth/artifacts/au1/versions").then().statusCode(409);
    }

    @Test
    public void testAuditLines() {
        // A copy-on-write list because publish may be called from request threads while the test
        // thread reads the list afterwards.
        List<String> lines = new CopyOnWriteArrayList<>();
        // Logger.getLogger returns the same instance for a name, so the handler is attached to the
        // logger with this name that the audit lines must reach.
        Logger audit = Logger.getLogger("io.torridex.registry.logging.audit.AuditLogService");
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Only the raw message is kept, so the checks below match the text before any
                // formatter runs.
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        audit.addHandler(handler);
        try {
            as("developer").body(AVRO).header("X-Registry-ArtifactId", "aud1").post(BASE + "gaudit/artifacts")
                    .then().statusCode(200);
            as("developer").body("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}")
                    .post(BASE + "gaudit/artifacts/aud1/rules").then().statusCode(204);
            as("developer").body("{\"type\":").post(BASE + "gaudit/artifacts/aud1/versions").then().statusCode(409);
            as("admin").body("{\"principalId\":\"p1\",\"role\":\"ADMIN\"}")
                    .post("/apis/registry/v2/admin/roleMappings").then().statusCode(204);
            as("admin").delete("/apis/registry/v2/admin/roleMappings/p1").then().statusCode(204);
            as("admin").body("{\"level\":\"WARN\"}").put("/apis/registry/v2/admin/loggers/obs.audit").then()
                    .statusCode(200);
        } finally {
            // Removal in finally keeps the handler off the shared logger even when a request
            // assertion fails.
            audit.removeHandler(handler);
        }
        // Each check passes the captured lines as the failure message, so a miss shows what was
        // logged.
        assertTrue(lines.stream().anyMatch(line -> line.contains("action=\"createArtifact\" result=\"success\"")
                && line.contains("principal_id=\"developer\"") && line.contains("group_id=\"gaudit\"")
                && line.contains("artifact_id=\"aud1\"")), lines.toString());
        // The rule field is logged in the text form Rule[type=..., config=...].
        assertTrue(lines.stream().anyMatch(line -> line.contains("action=\"createArtifactRule\"")
                && line.contains("rule=\"Rule[type=VALIDITY, config=FULL]\"")), lines.toString());
        // The regex requires error_msg to be the last field on the line, as a quoted value in
        // which every quote, backslash or newline of the error text appears only
        // backslash-escaped.
        assertTrue(lines.stream().anyMatch(line -> line.contains("action=\"createArtifactVersion\" result=\"failure\"")
                && line.matches(".* error_msg=\"([^\"\\\\\\n]|\\\\.)*\"")), lines.toString());
        // For the create the principal_id checked is admin, while for the delete on the next check
        // it is p1.
        assertTrue(lines.stream().anyMatch(line -> line.contains("action=\"createRoleMapping\"")
                && line.contains("principal_id=\"admin\"")), lines.toString());
        assertTrue(lines.stream().anyMatch(line -> line.contains("action=\"deleteRoleMapping\"")
                && line.contains("principal_id=\"p1\"")), lines.toString());
        // The log configuration is logged in the text form LogConfiguration[level=...].
        assertTrue(lines.stream().anyMatch(line -> line.contains("action=\"setLogConfiguration\"")
                && line.contains("log_configuration=\"LogConfiguration[level=WARN]\"")), lines.toString());
    }
}
