/*
 * Runs the registry with multitenancy on, against the tenant manager started by
 * TenantManagerStandInResource. It checks tenant resolution by /t/ prefix and by header, a
 * disabled API pattern, isolation of data between tenants, per-tenant limits, and the reaper.
 * Tenants are created through the injected client. Storage calls made outside HTTP must first bind
 * a tenant into TenantContext, which inTenant does and clears again in a finally block. Each test
 * uses its own tenant ids because all tests share one application and one tenant manager.
 */
package io.torridex.registry.mt;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.Response;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.api.datamodel.ResourceType;
import io.torridex.multitenant.api.datamodel.TenantResource;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;
import io.torridex.multitenant.client.TenantManagerClient;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.mt.limits.LimitExceededException;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.utils.OptionalBean;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.inject.Inject;

/**
 * Multitenancy on, against the tenant-manager stand-in: isolation of tenants, their limits, the reaper.
 */
@QuarkusTest
@TestProfile(MultitenancyTest.Profile.class)
public class MultitenancyTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // A one-second reaper period keeps the wait in testReaper short. The regex disables
            // every users endpoint, and the default cap of one artifact is what testLimits expects
            // for a tenant without limits of its own.
            return Map.of("registry.enable.multitenancy", "true", "registry.multitenancy.reaper.period-seconds", "1",
                    "registry.disable.apis", "/apis/registry/v2/users/.*",
                    "registry.limits.config.max-artifacts", "1");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(TenantManagerStandInResource.class));
        }
    }

    private static final String AVRO = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[]}";
    private static final String V2 = "/apis/registry/v2";

    @Inject
    OptionalBean<TenantManagerClient> tenantManager;

    @Inject
    TenantContextLoader loader;

    @Inject
    TenantContext tenantContext;

    @Inject
    RegistryStorage storage;

    @Test
    public void testTenantResolution() {
        createTenant("t1", "org1");
        String info = "/apis/registry/v2/system/info";
        given().get("/t/t1" + info).then().statusCode(200).body("name", notNullValue());
        given().header("X-Registry-Tenant-Id", "t1").get(info).then().statusCode(200);
        // An unknown tenant is answered with 404, and the JSON body repeats that code in
        // error_code.
        given().get("/t/unknown" + info).then().statusCode(404).body("error_code", equalTo(404));
        given().header("X-Registry-Tenant-Id", "unknown").get(info).then().statusCode(404);
        // a tenant being deleted is refused
        createTenant("leaving", "org1");
        // A tenant marked TO_BE_DELETED still exists in the tenant manager, yet the registry
        // refuses it exactly like an unknown one.
        UpdateRegistryTenantRequest update = new UpdateRegistryTenantRequest();
        update.setStatus(TenantStatusValue.TO_BE_DELETED);
        tenantManager.get().updateTenant("leaving", update);
        given().get("/t/leaving" + info).then().statusCode(404);
    }

    @Test
    public void testDisabledApi() {
        // The disabled pattern applies both with and without a tenant prefix, while other v2 paths
        // stay reachable.
        given().get("/apis/registry/v2/users/me").then().statusCode(404);
        given().get("/t/t1/apis/registry/v2/users/me").then().statusCode(404);
        given().get("/apis/registry/v2/system/info").then().statusCode(200);
    }

    @Test
    public void testIsolation() {
        createTenant("iso1", "org1");
        createTenant("iso2", "org1");
        createArtifact("/t/iso1", "iso-a").then().statusCode(200);
        given().get("/t/iso1" + V2 + "/search/artifacts").then().statusCode(200).body("count", equalTo(1));
        given().get("/t/iso1" + V2 + "/groups/g/artifacts/iso-a").then().statusCode(200);
        // The second tenant sees an empty search, even though both tenants belong to org1:
        // isolation is per tenant, not per organization.
        given().get("/t/iso2" + V2 + "/search/artifacts").then().statusCode(200).body("count", equalTo(0));
        given().header("X-Registry-Tenant-Id", "iso2").get(V2 + "/groups/g/artifacts/iso-a").then().statusCode(404);
        // Without any tenant the artifact is not found either, so it exists only inside iso1.
        given().get(V2 + "/groups/g/artifacts/iso-a").then().statusCode(404);
    }

    @Test
    public void testLimits() {
        // the default limits (registry.limits.config.*) apply where a tenant has no limit of its own
        createTenant("plain", "org1");
        createArtifact("/t/plain", "d1").then().statusCode(200);
        // The second artifact exceeds the default max-artifacts of 1, and over HTTP that shows as
        // 409.
        createArtifact("/t/plain", "d2").then().statusCode(409);
        // Limits are chosen so that each one can be reached within a few calls; the walk below
        // hits every limit once.
        createTenant("limited", "org1", ResourceType.MAX_ARTIFACTS_COUNT, 2L,
                ResourceType.MAX_VERSIONS_PER_ARTIFACT_COUNT, 2L, ResourceType.MAX_TOTAL_SCHEMAS_COUNT, 3L,
                ResourceType.MAX_ARTIFACT_NAME_LENGTH_CHARS, 5L, ResourceType.MAX_ARTIFACT_DESCRIPTION_LENGTH_CHARS, 5L,
                ResourceType.MAX_ARTIFACT_LABELS_COUNT, 1L, ResourceType.MAX_LABEL_SIZE_BYTES, 3L,
                ResourceType.MAX_ARTIFACT_PROPERTIES_COUNT, 1L, ResourceType.MAX_PROPERTY_KEY_SIZE_BYTES, 3L,
                ResourceType.MAX_PROPERTY_VALUE_SIZE_BYTES, 3L);
        inTenant("limited", () -> {
            ContentHandle content = ContentHandle.create(AVRO);
            storage.createArtifact("g", "a1", null, ArtifactType.AVRO, content);
            storage.updateArtifact("g", "a1", null, ArtifactType.AVRO, content);
            // One create plus one update give a1 two versions, the MAX_VERSIONS_PER_ARTIFACT_COUNT
            // of 2, so a third version is refused.
            assertRefused("versions per artifact",
                    () -> storage.updateArtifact("g", "a1", null, ArtifactType.AVRO, content));
            storage.createArtifact("g", "a2", null, ArtifactType.AVRO, content);
            // a1 and a2 fill MAX_ARTIFACTS_COUNT 2, so a3 is refused.
            assertRefused("artifacts", () -> storage.createArtifact("g", "a3", null, ArtifactType.AVRO, content));
            // The same refusal through HTTP maps to 409, with error_code in the body.
            createArtifact("/t/limited", "a3").then().statusCode(409).body("error_code", equalTo(409));
            // a2 still has room under the per-artifact limit, but three versions now exist (two in
            // a1, one in a2), the MAX_TOTAL_SCHEMAS_COUNT of 3. The refusal here must therefore
            // come from the total-schemas limit.
            assertRefused("schemas", () -> storage.updateArtifact("g", "a2", null, ArtifactType.AVRO, content));

            // Every value sits just inside its limit: a name and description of 4 characters
            // against 5, one label of 1 byte against 3, and one property whose key and value are 1
            // byte each.
            storage.updateArtifactMetaData("g", "a1", meta("name", "desc", List.of("l"), Map.of("k", "v")));
            // "name-6" has 6 characters, one over MAX_ARTIFACT_NAME_LENGTH_CHARS 5; "desc-6"
            // breaks the description limit the same way.
            assertRefused("name", () -> storage.updateArtifactMetaData("g", "a1", meta("name-6", null, null, null)));
            assertRefused("description",
                    () -> storage.updateArtifactMetaData("g", "a1", meta(null, "desc-6", null, null)));
            assertRefused("labels", () -> storage.updateArtifactMetaData("g", "a1", meta(null, null,
                    List.of("l1", "l2"), null)));
            // "4444" is 4 bytes, one over MAX_LABEL_SIZE_BYTES 3. Because String.contains is
            // case-sensitive, the message must contain "Label" with a capital L, unlike the
            // "labels" check above.
            assertRefused("Label", () -> storage.updateArtifactMetaData("g", "a1", meta(null, null,
                    List.of("4444"), null)));
            assertRefused("properties", () -> storage.updateArtifactMetaData("g", "a1", meta(null, null, null,
                    Map.of("k1", "v", "k2", "v"))));
            // The same 4-byte value breaks MAX_PROPERTY_KEY_SIZE_BYTES as a key, and then
            // MAX_PROPERTY_VALUE_SIZE_BYTES as a value.
            assertRefused("key", () -> storage.updateArtifactMetaData("g", "a1", meta(null, null, null,
                    Map.of("4444", "v"))));
            assertRefused("value", () -> storage.updateArtifactMetaData("g", "a1", meta(null, null, null,
                    Map.of("k", "4444"))));
            // a deletion frees room for a new artifact
            storage.deleteArtifact("g", "a2");
            storage.createArtifact("g", "a3", null, ArtifactType.AVRO, content);
            // The Supplier must return something, so the block ends with null.
            return null;
        });
    }

    @Test
    public void testReaper() throws InterruptedException {
        createTenant("doomed", "org1");
        inTenant("doomed", () -> storage.createArtifact("g", "a", null, ArtifactType.AVRO, ContentHandle.create(AVRO)));
        UpdateRegistryTenantRequest update = new UpdateRegistryTenantRequest();
        update.setStatus(TenantStatusValue.TO_BE_DELETED);
        tenantManager.get().updateTenant("doomed", update);
        // Polls up to 100 times at 100 ms, about ten seconds in all, for the reaper to move the
        // tenant from TO_BE_DELETED to DELETED.
        for (int i = 0; i < 100 && tenantManager.get().getTenant("doomed").getStatus() != TenantStatusValue.DELETED; i++) {
            Thread.sleep(100);
        }
        assertEquals(TenantStatusValue.DELETED, tenantManager.get().getTenant("doomed").getStatus());
        // Once the tenant is deleted, loading a request context for it fails. A batch job context
        // can still be loaded, and that is what lets the test look into the storage and find no
        // artifacts left.
        assertThrows(TenantNotFoundException.class, () -> loader.loadRequestContext("doomed"));
        tenantContext.setContext(loader.loadBatchJobContext("doomed"));
        try {
            assertEquals(0L, storage.countArtifacts());
        } finally {
            tenantContext.clearContext();
        }
    }

    /**
     * Creates a tenant with the given resource limits (pairs of type and limit).
     */
    private void createTenant(String tenantId, String organizationId, Object... limits) {
        // Tenants are registered with the tenant manager, not in the registry; the registry learns
        // about them when a request names them.
        NewRegistryTenantRequest request = new NewRegistryTenantRequest();
        request.setTenantId(tenantId);
        request.setOrganizationId(organizationId);
        request.setCreatedBy("owner-" + tenantId);
        List<TenantResource> resources = new ArrayList<>();
        // limits is read as type, limit pairs. An odd length throws
        // ArrayIndexOutOfBoundsException, and a value of the wrong type at either position throws
        // ClassCastException. Example: (MAX_ARTIFACTS_COUNT, 2L) gives one resource with limit 2.
        for (int i = 0; i < limits.length; i += 2) {
            TenantResource resource = new TenantResource();
            resource.setType((ResourceType) limits[i]);
            resource.setLimit((Long) limits[i + 1]);
            resources.add(resource);
        }
        request.setResources(resources);
        tenantManager.get().createTenant(request);
    }

    /**
     * Returns the raw Response so each caller can assert the expected status itself. tenantPrefix
     * is put in front of the v2 path, for example "/t/iso1".
     */
    private static Response createArtifact(String tenantPrefix, String artifactId) {
        return given().contentType("application/json").body(AVRO).header("X-Registry-ArtifactId", artifactId)
                .post(tenantPrefix + V2 + "/groups/g/artifacts");
    }

    /**
     * The finally block clears the context even when the action throws, such as a refused limit,
     * so a tenant never stays bound for the calls that follow.
     */
    private <T> T inTenant(String tenantId, Supplier<T> action) {
        tenantContext.setContext(loader.loadRequestContext(tenantId));
        try {
            return action.get();
        } finally {
            tenantContext.clearContext();
        }
    }

    private static void assertRefused(String limit, Executable action) {
        // Beyond the exception type, the message must name the limit that was hit. This tells
        // apart refusals that would otherwise look the same.
        String message = assertThrows(LimitExceededException.class, action).getMessage();
        assertTrue(message.contains(limit), message);
    }

    private static EditableArtifactMetaDataDto meta(String name, String description, List<String> labels,
            Map<String, String> properties) {
        return new EditableArtifactMetaDataDto(name, description, labels, properties);
    }
}
