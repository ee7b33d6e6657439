/*
 * Tests the v2 admin endpoints over HTTP: global rule create, read, update and delete, logger
 * level overrides, role mappings, and a full export and import round trip. Artifact requests reuse
 * BASE, the AVRO contents and json() from GroupsResourceTest, while admin requests go under ADMIN.
 * The export test needs a fixed order: build data, record its versions, export, wipe storage
 * directly through the injected RegistryStorage, import, then compare ids and content and check
 * that new ids continue after the imported ones. Global rules are removed at the end of each test
 * that adds them, since they apply to every artifact.
 */
package io.torridex.registry.rest.v2;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.rest.v2.GroupsResourceTest.AVRO;
import static io.torridex.registry.rest.v2.GroupsResourceTest.AVRO2;
import static io.torridex.registry.rest.v2.GroupsResourceTest.BASE;
import static io.torridex.registry.rest.v2.GroupsResourceTest.json;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;
import io.torridex.registry.storage.RegistryStorage;

/**
 * v2 administration: global rules, loggers, export (direct and one-time link), import, role mappings.
 */
@QuarkusTest
public class AdminResourceTest {

    /**
     * Ends with a slash, so callers append a relative path such as "rules" or "export".
     */
    static final String ADMIN = "/apis/registry/v2/admin/";

    /**
     * Used only to wipe user data directly before the import, bypassing the REST API.
     */
    @Inject
    RegistryStorage storage;

    @Test
    public void testGlobalRules() {
        try {
            json("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}").post(ADMIN + "rules").then().statusCode(204);
            // A second create of the same rule type is refused with 409 rather than replacing the
            // first.
            json("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}").post(ADMIN + "rules").then().statusCode(409);
            given().get(ADMIN + "rules").then().statusCode(200).body("$", contains("VALIDITY"));
            given().get(ADMIN + "rules/VALIDITY").then().body("type", equalTo("VALIDITY"))
                    .body("config", equalTo("FULL"));
            // PUT replaces the config of an existing rule and echoes the new value back with 200.
            json("{\"type\":\"VALIDITY\",\"config\":\"SYNTAX_ONLY\"}").put(ADMIN + "rules/VALIDITY").then()
                    .statusCode(200).body("config", equalTo("SYNTAX_ONLY"));
            // a global rule applies to every artifact
            json("{\"type\":").header("X-Registry-ArtifactType", "JSON").post(BASE + "gglobal/artifacts").then()
                    .statusCode(409);
            given().delete(ADMIN + "rules/VALIDITY").then().statusCode(204);
            given().get(ADMIN + "rules/VALIDITY").then().statusCode(404);
            // Deleting a rule that no longer exists gives 404, not 204.
            given().delete(ADMIN + "rules/VALIDITY").then().statusCode(404);
            json("{\"type\":\"COMPATIBILITY\",\"config\":\"BACKWARD\"}").post(ADMIN + "rules").then().statusCode(204);
        } finally {
            // Unlike the v1 cleanup this asserts 204, so a failing delete fails the test even on
            // the success path.
            given().delete(ADMIN + "rules").then().statusCode(204);
        }
        // Only reached when the try block passed, and confirms the finally left no global rule.
        given().get(ADMIN + "rules").then().body("size()", equalTo(0));
    }

    @Test
    public void testLoggers() {
        // Setting a level answers with the logger name and the level now in force.
        json("{\"level\":\"FINE\"}").put(ADMIN + "loggers/io.torridex.test").then().statusCode(200)
                .body("name", equalTo("io.torridex.test")).body("level", equalTo("FINE"));
        given().get(ADMIN + "loggers/io.torridex.test").then().body("level", equalTo("FINE"));
        // A second PUT overwrites the first level rather than being refused.
        json("{\"level\":\"DEBUG\"}").put(ADMIN + "loggers/io.torridex.test").then().statusCode(200)
                .body("level", equalTo("DEBUG"));
        given().get(ADMIN + "loggers").then().body("name", hasItem("io.torridex.test"));
        given().delete(ADMIN + "loggers/io.torridex.test").then().statusCode(200);
        // After the delete the name is no longer listed.
        given().get(ADMIN + "loggers").then().body("name", not(hasItem("io.torridex.test")));
    }

    @Test
    public void testExportImport() {
        json(AVRO).header("X-Registry-ArtifactId", "e1").header("X-Registry-Name", "E").post(BASE + "gexp/artifacts")
                .then().statusCode(200);
        // The second version gives the export more than one version and global id to compare
        // later.
        json(AVRO2).post(BASE + "gexp/artifacts/e1/versions").then().statusCode(200);
        json("{\"type\":\"COMPATIBILITY\",\"config\":\"BACKWARD\"}").post(BASE + "gexp/artifacts/e1/rules").then()
                .statusCode(204);
        // A global rule is also set, so the comparison after import covers global rules as well as
        // artifact rules.
        json("{\"type\":\"VALIDITY\",\"config\":\"SYNTAX_ONLY\"}").post(ADMIN + "rules").then().statusCode(204);
        // Captured before export so that ids can be compared after the round trip.
        JsonPath before = given().get(BASE + "gexp/artifacts/e1/versions").then().extract().jsonPath();
        byte[] zip = given().get(ADMIN + "export").then().statusCode(200).contentType("application/zip")
                .extract().asByteArray();
        // the link for a browser works once
        String href = given().get(ADMIN + "export?forBrowser=true").then().statusCode(200)
                .extract().path("href");
        // The first fetch of the link serves the zip; the second, on the next line, gets 404
        // because the link is used up.
        given().get(href).then().statusCode(200).contentType("application/zip");
        given().get(href).then().statusCode(404);

        storage.deleteAllUserData();
        // Proves the wipe removed the artifact before anything is imported.
        given().get(BASE + "gexp/artifacts/e1").then().statusCode(404);
        given().contentType("application/zip").body(zip).post(ADMIN + "import").then().statusCode(204);
        JsonPath after = given().get(BASE + "gexp/artifacts/e1/versions").then().extract().jsonPath();
        // Equal version, global id and content id lists show the import restores the exported ids
        // instead of assigning new ones.
        assertEquals(before.getList("versions.version"), after.getList("versions.version"));
        assertEquals(before.getList("versions.globalId"), after.getList("versions.globalId"));
        assertEquals(before.getList("versions.contentId"), after.getList("versions.contentId"));
        given().get(BASE + "gexp/artifacts/e1/versions/1/meta").then().body("name", equalTo("E"));
        given().get(BASE + "gexp/artifacts/e1/versions/1").then().body(equalTo(AVRO));
        given().get(BASE + "gexp/artifacts/e1/rules/COMPATIBILITY").then().body("config", equalTo("BACKWARD"));
        given().get(ADMIN + "rules/VALIDITY").then().body("config", equalTo("SYNTAX_ONLY"));
        // Removes the global rule so it cannot refuse content here or in other tests.
        given().delete(ADMIN + "rules").then().statusCode(204);
        // new ids follow the imported ones
        int next = json(AVRO2.replace("\"b\"", "\"x\"")).post(BASE + "gexp/artifacts/e1/versions").then()
                .statusCode(200).extract().path("globalId");
        // Renaming field b to x gives content unlike either stored version, and its global id is
        // one past the last imported one: imported ids 5 and 6 would give 7.
        assertEquals(after.getInt("versions[1].globalId") + 1, next);
    }

    @Test
    public void testRoleMappings() {
        json("{\"principalId\":\"u1\",\"role\":\"DEVELOPER\",\"principalName\":\"User One\"}")
                .post(ADMIN + "roleMappings").then().statusCode(204);
        given().get(ADMIN + "roleMappings").then().body("principalId", hasItem("u1"));
        // The name given at creation is stored with the mapping and returned by id.
        given().get(ADMIN + "roleMappings/u1").then().body("role", equalTo("DEVELOPER"))
                .body("principalName", equalTo("User One"));
        // A body with only a role changes the role of the existing mapping and answers 204.
        json("{\"role\":\"ADMIN\"}").put(ADMIN + "roleMappings/u1").then().statusCode(204);
        given().get(ADMIN + "roleMappings/u1").then().body("role", equalTo("ADMIN"));
        given().delete(ADMIN + "roleMappings/u1").then().statusCode(204);
        // After the delete the mapping is gone, so reading it gives 404.
        given().get(ADMIN + "roleMappings/u1").then().statusCode(404);
    }
}
