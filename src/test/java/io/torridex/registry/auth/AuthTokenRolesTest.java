/*
 * Runs the registry with auth against the OIDC provider of OidcStandInResource, taking roles from
 * the token. It also grants admin through a token claim and accepts a client id and secret over
 * Basic auth. assertUser ties each user's /users/me flags to the status codes of the Read, Write
 * and Admin operations of AuthorizedLevelsTestResource.
 */
package io.torridex.registry.auth;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.auth.OidcStandInResource.token;
import static org.hamcrest.Matchers.equalTo;

import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

/**
 * Auth on against the OIDC stand-in, roles from the token, admin override by claim, Basic client credentials.
 */
@QuarkusTest
@TestProfile(AuthTokenRolesTest.Profile.class)
public class AuthTokenRolesTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // No role-source is set, so roles come from the token. admin-override.type=claim lets
            // a claim alone grant admin, as testAdminOverride checks.
            return Map.of("registry.auth.enabled", "true", "quarkus.oidc.tenant-enabled", "true",
                    "registry.auth.role-based-authorization", "true",
                    "registry.auth.admin-override.enabled", "true", "registry.auth.admin-override.type", "claim",
                    "registry.auth.basic-auth-client-credentials.enabled", "true");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(OidcStandInResource.class));
        }
    }

    @ConfigProperty(name = "registry.auth.token.endpoint")
    String tokenEndpoint;

    @Test
    public void testNoTokenIsRefused() {
        // Anonymous read access is not enabled here, so even system info needs a token. A
        // malformed bearer value is also 401, not 403.
        given().get("/apis/registry/v2/users/me").then().statusCode(401);
        given().get("/apis/registry/v2/system/info").then().statusCode(401);
        given().auth().oauth2("not-a-token").get("/apis/registry/v2/users/me").then().statusCode(401);
    }

    @Test
    public void testTokenRoles() {
        // user, admin, developer, viewer, and the levels it may call
        assertUser("readonly", false, false, true, 200, 403, 403);
        // Each level above the user's role is 403: developer may write but not administer, and
        // readonly may only read.
        assertUser("developer", false, true, false, 200, 200, 403);
        assertUser("admin", true, false, false, 200, 200, 200);
    }

    @Test
    public void testAdminOverride() {
        // orgadmin has no role, only the claim org-admin=true
        assertUser("orgadmin", true, false, false, 200, 200, 200);
    }

    @Test
    public void testBasicClientCredentials() {
        // preemptive sends the Basic header with the first request. The principal is the client's
        // service account, named service-account-developer-client, and it carries the developer
        // role.
        given().auth().preemptive().basic("developer-client", "test1").get("/apis/registry/v2/users/me")
                .then().statusCode(200)
                .body("username", equalTo("service-account-developer-client"))
                .body("developer", equalTo(true)).body("admin", equalTo(false));
        // A wrong secret and an unknown client both fail authentication with 401.
        given().auth().preemptive().basic("developer-client", "wrong").get("/apis/registry/v2/users/me")
                .then().statusCode(401);
        given().auth().preemptive().basic("nobody", "test1").get("/apis/registry/v2/users/me")
                .then().statusCode(401);
    }

    /**
     * read, write and adminLevel are the expected HTTP statuses for the three levels; username and
     * displayName must both equal the login name.
     */
    private void assertUser(String user, boolean admin, boolean developer, boolean viewer, int read, int write,
            int adminLevel) {
        String token = token(tokenEndpoint, user);
        given().auth().oauth2(token).get("/apis/registry/v2/users/me").then().statusCode(200)
                .body("username", equalTo(user)).body("displayName", equalTo(user))
                .body("admin", equalTo(admin)).body("developer", equalTo(developer)).body("viewer", equalTo(viewer));
        given().auth().oauth2(token).get("/test/authorized/read").then().statusCode(read);
        given().auth().oauth2(token).get("/test/authorized/write").then().statusCode(write);
        given().auth().oauth2(token).get("/test/authorized/admin").then().statusCode(adminLevel);
    }
}
