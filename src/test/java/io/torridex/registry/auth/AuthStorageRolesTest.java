package io.torridex.registry.auth;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.auth.OidcStandInResource.token;
import static org.hamcrest.Matchers.equalTo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.torridex.registry.storage.RegistryStorage;

/**
 * Auth on against the OIDC stand-in, roles from the storage's role mappings, anonymous read access.
 */
@QuarkusTest
@TestProfile(AuthStorageRolesTest.Profile.class)
public class AuthStorageRolesTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("registry.auth.enabled", "true", "quarkus.oidc.tenant-enabled", "true",
                    "registry.auth.role-based-authorization", "true", "registry.auth.role-source", "application",
                    "registry.auth.anonymous-read-access.enabled", "true");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(OidcStandInResource.class));
        }
    }

    @ConfigProperty(name = "registry.auth.token.endpoint")
    String tokenEndpoint;

    @Inject
    RegistryStorage storage;

    @Test
    public void testStorageRoleMappings() {
        // The mapping wins over the token's role; without a mapping there is no role at all.
        storage.createRoleMapping("readonly", "ADMIN", "readonly");
        storage.createRoleMapping("admin", "READ_ONLY", "admin");
        given().auth().oauth2(token(tokenEndpoint, "readonly")).get("/apis/registry/v2/users/me").then()
                .statusCode(200).body("admin", equalTo(true)).body("viewer", equalTo(false));
        String admin = token(tokenEndpoint, "admin");
        given().auth().oauth2(admin).get("/apis/registry/v2/users/me").then()
                .statusCode(200).body("admin", equalTo(false)).body("viewer", equalTo(true));
        given().auth().oauth2(admin).get("/test/authorized/admin").then().statusCode(403);
        String developer = token(tokenEndpoint, "developer");
        given().auth().oauth2(developer).get("/apis/registry/v2/users/me").then()
                .statusCode(200).body("admin", equalTo(false)).body("developer", equalTo(false))
                .body("viewer", equalTo(false));
        given().auth().oauth2(developer).get("/test/authorized/read").then().statusCode(403);
    }

    @Test
    public void testAnonymousReadAccess() {
        given().get("/test/authorized/read").then().statusCode(200);
        given().get("/test/authorized/write").then().statusCode(401);
        given().get("/apis/registry/v2/users/me").then().statusCode(401);
    }
}
