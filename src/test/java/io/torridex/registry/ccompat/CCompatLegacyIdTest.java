/*
 * Runs the Confluent-compatible API with legacy id mode on and checks that a registered schema's
 * id is the artifact's global id, which differs per version even for identical content. It reuses
 * CCompatTest's helpers and reads the global ids straight from RegistryStorage.
 */
package io.torridex.registry.ccompat;

import static io.torridex.registry.ccompat.CCompatTest.api;
import static io.torridex.registry.ccompat.CCompatTest.avro;
import static io.torridex.registry.ccompat.CCompatTest.register;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Map;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.torridex.registry.storage.RegistryStorage;

/**
 * registry.ccompat.legacy-id-mode.enabled: schema ids are global ids (one per version), not content ids.
 */
@QuarkusTest
@TestProfile(CCompatLegacyIdTest.Profile.class)
public class CCompatLegacyIdTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("registry.ccompat.legacy-id-mode.enabled", "true");
        }
    }

    @Inject
    RegistryStorage storage;

    @Test
    public void idsAreGlobalIds() {
        String schema = avro("legacy");
        int first = register("legacy-a", schema);
        // Two subjects with identical content would share one content id; in legacy mode they must
        // get different ids.
        int second = register("legacy-b", schema);
        // the same content under two subjects: two versions, two global ids
        assertNotEquals(first, second);
        // The subject name is looked up as an artifact id with a null group id, and its global id
        // must equal the id the API returned.
        assertEquals(storage.getArtifactMetaData(null, "legacy-a").getGlobalId(), first);
        assertEquals(storage.getArtifactMetaData(null, "legacy-b").getGlobalId(), second);
        // A lookup by id resolves the global id back to exactly one version: subject legacy-b,
        // version 1.
        api().get("/schemas/ids/{id}", second).then().statusCode(200).body("schema", equalTo(schema));
        api().get("/schemas/ids/{id}/versions", second).then().statusCode(200)
                .body("subject", contains("legacy-b")).body("version", contains(1));
        api().get("/subjects/legacy-b/versions/1").then().body("id", equalTo(second));
    }
}
