/*
 * Runs the registry with auth enabled against the OIDC provider that OidcStandInResource starts.
 * Roles come from the storage's role mappings rather than from the token, writes are limited to
 * the owner per group, and anonymous reads are allowed. Before each test, one step seeds three
 * role mappings and one group owned by orgadmin straight through RegistryStorage. The tests then
 * fetch tokens from the endpoint the resource publishes and check /users/me and the
 * /test/authorized operations by status code.
 */
package io.torridex.registry.auth;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.auth.OidcStandInResource.token;
import static org.hamcrest.Matchers.equalTo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.GroupMetaDataDto;

/**
 * Auth on against the OIDC stand-in, roles from the storage's role mappings, owner-only group access, anonymous
 * read access.
 */
@QuarkusTest
@TestProfile(AuthStorageRolesTest.Profile.class)
public class AuthStorageRolesTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // With registry.auth.role-source set to application, roles come from storage mappings.
            // With limit-group-access on, testOwnerOnlyGroupAccess expects a write into a group to
            // be refused to anyone but the group's creator.
            return Map.of("registry.auth.enabled", "true", "quarkus.oidc.tenant-enabled", "true",
                    "registry.auth.role-based-authorization", "true", "registry.auth.role-source", "application",
                    "registry.auth.anonymous-read-access.enabled", "true",
                    "registry.auth.owner-only-authorization", "true",
                    "registry.auth.owner-only-authorization.limit-group-access", "true");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(OidcStandInResource.class));
        }
    }

    /**
     * Filled from the map that OidcStandInResource.start returns; the provider's port is picked at
     * start, so the endpoint cannot be a constant.
     */
    @ConfigProperty(name = "registry.auth.token.endpoint")
    String tokenEndpoint;

    @Inject
    RegistryStorage storage;

    @BeforeEach
    public void mapRolesAndCreateGroup() {
        // All tests of this class share one application and its storage, so the null check seeds
        // the mappings and the group only once, not before every test.
        if (storage.getRoleForPrincipal("readonly") == null) {
            // Each mapped role differs from what the user name suggests (readonly becomes ADMIN,
            // admin becomes READ_ONLY, orgadmin becomes DEVELOPER), so a result that follows the
            // mapping shows the mapping was used.
            storage.createRoleMapping("readonly", "ADMIN", "readonly");
            storage.createRoleMapping("admin", "READ_ONLY", "admin");
            storage.createRoleMapping("orgadmin", "DEVELOPER", "orgadmin");
            GroupMetaDataDto group = new GroupMetaDataDto();
            group.setGroupId("owned");
            // The owner is orgadmin; testOwnerOnlyGroupAccess depends on this.
            group.setCreatedBy("orgadmin");
            storage.createGroup(group);
        }
    }

    @Test
    public void testStorageRoleMappings() {
        // The mapping wins over the token's role; without a mapping there is no role at all.
        given().auth().oauth2(token(tokenEndpoint, "readonly")).get("/apis/registry/v2/users/me").then()
                .statusCode(200).body("admin", equalTo(true)).body("viewer", equalTo(false));
        String admin = token(tokenEndpoint, "admin");
        given().auth().oauth2(admin).get("/apis/registry/v2/users/me").then()
                .statusCode(200).body("admin", equalTo(false)).body("viewer", equalTo(true));
        // admin's mapping is READ_ONLY, so the Admin level is refused with 403 even though its
        // token makes it an admin in AuthTokenRolesTest.
        given().auth().oauth2(admin).get("/test/authorized/admin").then().statusCode(403);
        // developer has no mapping, so it has no role at all: /users/me still answers 200 with
        // every flag false, and even Read is 403.
        String developer = token(tokenEndpoint, "developer");
        given().auth().oauth2(developer).get("/apis/registry/v2/users/me").then()
                .statusCode(200).body("admin", equalTo(false)).body("developer", equalTo(false))
                .body("viewer", equalTo(false));
        given().auth().oauth2(developer).get("/test/authorized/read").then().statusCode(403);
    }

    @Test
    public void testOwnerOnlyGroupAccess() {
        // orgadmin created the group owned, and its DEVELOPER mapping allows Write, so the write
        // passes.
        given().auth().oauth2(token(tokenEndpoint, "orgadmin")).get("/test/authorized/write/owned/a1").then()
                .statusCode(200);
        String other = token(tokenEndpoint, "readonly");
        given().auth().oauth2(other).get("/test/authorized/write/owned/a1").then().statusCode(403);
        // No group named unowned was created, so there is no owner to check; readonly's ADMIN
        // mapping then allows the write.
        given().auth().oauth2(other).get("/test/authorized/write/unowned/a1").then().statusCode(200);
    }

    @Test
    public void testAnonymousReadAccess() {
        // Anonymous callers pass only at Read level. Write and /users/me need an identity and
        // answer 401, not 403.
        given().get("/test/authorized/read").then().statusCode(200);
        given().get("/test/authorized/write").then().statusCode(401);
        given().get("/apis/registry/v2/users/me").then().statusCode(401);
    }
}
