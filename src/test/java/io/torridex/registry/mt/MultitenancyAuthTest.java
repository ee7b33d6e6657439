/*
 * Runs the registry with multitenancy, auth and OIDC tenants switched on, backed by the two test
 * resources listed in Profile. It checks that a token opens only tenants of the caller's own
 * organization. Two tenants are registered through the tenant manager client under different
 * organizations. The same token is then tried against each, by /t/ path prefix and by header.
 */
package io.torridex.registry.mt;

import static io.restassured.RestAssured.given;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.client.TenantManagerClient;
import io.torridex.registry.auth.OidcStandInResource;
import io.torridex.registry.utils.OptionalBean;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Multitenancy and auth on: a caller may use only the tenants of its organization (the token's org claim).
 */
@QuarkusTest
@TestProfile(MultitenancyAuthTest.Profile.class)
public class MultitenancyAuthTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("registry.enable.multitenancy", "true", "registry.auth.enabled", "true",
                    "quarkus.oidc.tenant-enabled", "true");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(OidcStandInResource.class),
                    new TestResourceEntry(TenantManagerStandInResource.class));
        }
    }

    /**
     * The token endpoint is read from configuration so that a token for a named user can be
     * fetched from it.
     */
    @ConfigProperty(name = "registry.auth.token.endpoint")
    String tokenEndpoint;

    @Inject
    OptionalBean<TenantManagerClient> tenantManager;

    @Test
    public void testOrganizationOfTheCaller() {
        // Each row pairs a tenant id with an organization id: "ours" is placed in org1 and
        // "theirs" in org2.
        for (String[] tenant : new String[][] { { "ours", "org1" }, { "theirs", "org2" } }) {
            NewRegistryTenantRequest request = new NewRegistryTenantRequest();
            request.setTenantId(tenant[0]);
            request.setOrganizationId(tenant[1]);
            tenantManager.get().createTenant(request);
        }
        // the stand-in's user "developer" belongs to org1
        String token = OidcStandInResource.token(tokenEndpoint, "developer");
        String info = "/apis/registry/v2/system/info";
        given().auth().oauth2(token).get("/t/ours" + info).then().statusCode(200);
        // The foreign tenant exists, so the answer is 403 rather than 404. Naming it in the
        // X-Registry-Tenant-Id header is refused in the same way as the path prefix.
        given().auth().oauth2(token).get("/t/theirs" + info).then().statusCode(403);
        given().auth().oauth2(token).header("X-Registry-Tenant-Id", "theirs").get(info).then().statusCode(403);
    }
}
