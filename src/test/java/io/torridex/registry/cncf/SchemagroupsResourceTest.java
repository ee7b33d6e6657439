/*
 * Exercises the CNCF schema registry API under /apis/cncf/v0/schemagroups over HTTP. It covers
 * creating and updating groups, adding schema versions, listing, deleting at each level, and the
 * 404s for what does not exist. Some results are also checked through the registry's v2 API, where
 * groups hold the schemas as artifacts. Each test works in its own group, cg1 to cg4, because the
 * application and its data are shared across tests.
 */
package io.torridex.registry.cncf;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/**
 * CNCF Schema Registry API through HTTP: groups, schemas with versions, deletes, and the 404 of what is missing.
 */
@QuarkusTest
public class SchemagroupsResourceTest {

    static final String BASE = "/apis/cncf/v0/schemagroups/";
    /**
     * AVRO2 adds field b with a default, making it a second version of the same record R.
     */
    static final String AVRO = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"}]}";
    static final String AVRO2 = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"},"
            + "{\"name\":\"b\",\"type\":\"int\",\"default\":0}]}";

    /**
     * PUT answers 204 with no body; testGroups shows that a second PUT to the same group updates
     * it.
     */
    static void createGroup(String group) {
        given().contentType("application/json").body("{\"format\":\"avro\",\"description\":\"D\"}").put(BASE + group)
                .then().statusCode(204);
    }

    /**
     * POST to a schema name adds a version, creating the schema on first use; the response's id is
     * the schema name.
     */
    static void createSchema(String group, String schema, String content) {
        given().contentType("application/json").body(content).post(BASE + group + "/schemas/" + schema)
                .then().statusCode(200).body("id", equalTo(schema));
    }

    @Test
    public void testGroups() {
        createGroup("cg1");
        given().get(BASE).then().statusCode(200).body("$", hasItem("cg1"));
        given().get(BASE + "cg1").then().statusCode(200).body("id", equalTo("cg1")).body("format", equalTo("avro"))
                .body("description", equalTo("D"));
        // PUT of an existing group updates it
        given().contentType("application/json").body("{\"format\":\"avro\",\"description\":\"E\"}").put(BASE + "cg1")
                .then().statusCode(204);
        given().get(BASE + "cg1").then().statusCode(200).body("description", equalTo("E"));
    }

    @Test
    public void testSchemaVersions() {
        createGroup("cg2");
        createSchema("cg2", "s1", AVRO);
        createSchema("cg2", "s1", AVRO2);
        given().get(BASE + "cg2/schemas").then().statusCode(200).body("$", contains("s1"));
        // A schema fetched without a version returns the latest version's raw text.
        given().get(BASE + "cg2/schemas/s1").then().statusCode(200).body(equalTo(AVRO2));
        given().get(BASE + "cg2/schemas/s1/versions").then().statusCode(200).body("$", contains(1, 2));
        given().get(BASE + "cg2/schemas/s1/versions/1").then().statusCode(200).body(equalTo(AVRO));
        // visible through v2
        given().get("/apis/registry/v2/groups/cg2/artifacts/s1/meta").then().statusCode(200)
                .body("type", equalTo("AVRO")).body("version", equalTo("2"));
    }

    @Test
    public void testDeletes() {
        createGroup("cg3");
        createSchema("cg3", "s1", AVRO);
        createSchema("cg3", "s1", AVRO2);
        createSchema("cg3", "s2", AVRO);
        // Deleting version 1 leaves only version 2.
        given().delete(BASE + "cg3/schemas/s1/versions/1").then().statusCode(204);
        given().get(BASE + "cg3/schemas/s1/versions").then().statusCode(200).body("$", contains(2));
        given().delete(BASE + "cg3/schemas/s1").then().statusCode(204);
        given().get(BASE + "cg3/schemas/s1").then().statusCode(404);
        // Deleting the schemas collection removes the remaining schema s2 but keeps the group, so
        // listing still answers 200.
        given().delete(BASE + "cg3/schemas").then().statusCode(204);
        given().get(BASE + "cg3/schemas").then().statusCode(200).body("$", not(hasItem("s2")));
        createSchema("cg3", "s3", AVRO);
        // Deleting the group also removes its schemas, so s3 is gone from v2 as well.
        given().delete(BASE + "cg3").then().statusCode(204);
        given().get(BASE + "cg3").then().statusCode(404);
        given().get("/apis/registry/v2/groups/cg3/artifacts/s3").then().statusCode(404);
    }

    @Test
    public void testNotFound() {
        given().get(BASE + "nogroup").then().statusCode(404);
        // Every operation under a missing group is 404, including adding a schema, which does not
        // create the group.
        given().delete(BASE + "nogroup").then().statusCode(404);
        given().get(BASE + "nogroup/schemas").then().statusCode(404);
        given().contentType("application/json").body(AVRO).post(BASE + "nogroup/schemas/s1").then().statusCode(404);
        createGroup("cg4");
        given().get(BASE + "cg4/schemas/none").then().statusCode(404);
        given().get(BASE + "cg4/schemas/none/versions").then().statusCode(404);
        createSchema("cg4", "s1", AVRO);
        // A missing version of an existing schema is 404 for both GET and DELETE.
        given().get(BASE + "cg4/schemas/s1/versions/9").then().statusCode(404);
        given().delete(BASE + "cg4/schemas/s1/versions/9").then().statusCode(404);
    }
}
