/*
 * Drives the Confluent-compatible API at /apis/ccompat/v6 over HTTP with Confluent's v1 media
 * type. It covers registration, subject and version lookups, deletes, compatibility config and
 * mode, Protobuf and JSON schemas, and error codes. The static helpers avro, api and register are
 * shared with CCompatLegacyIdTest. All tests share one application, so each one registers under
 * subject names of its own.
 */
package io.torridex.registry.ccompat;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;

/**
 * The Confluent-compatible API (/apis/ccompat/v6) as Confluent's clients use it.
 */
@QuarkusTest
public class CCompatTest {

    /**
     * api() sets this media type for both the request and the accepted response, and tests check
     * that the response carries it back.
     */
    static final String V1 = "application/vnd.schemaregistry.v1+json";

    /**
     * Builds a record schema named User with one string field per given name, as compact JSON with
     * no spaces. For example, avro("a", "b") gives fields a and b. Different field lists give
     * different content and so different ids.
     */
    static String avro(String... fields) {
        StringBuilder schema = new StringBuilder("{\"type\":\"record\",\"name\":\"User\",\"fields\":[");
        for (int i = 0; i < fields.length; i++) {
            // A comma goes before every field but the first.
            schema.append(i > 0 ? "," : "").append("{\"name\":\"").append(fields[i]).append("\",\"type\":\"string\"}");
        }
        return schema.append("]}").toString();
    }

    static RequestSpecification api() {
        return given().basePath("/apis/ccompat/v6").contentType(V1).accept(V1);
    }

    /**
     * Posts a new version and returns the id from the response, failing the test unless the status
     * is 200. The id is a content id by default, or a global id in legacy mode.
     */
    static int register(String subject, String schema) {
        return api().body(Map.of("schema", schema)).post("/subjects/{s}/versions", subject)
                .then().statusCode(200).extract().path("id");
    }

    @Test
    public void registerAndGetById() {
        String schema = avro("name");
        int id = register("reg-value", schema);
        // the same schema again: no new version, the same id
        api().body(Map.of("schema", schema)).post("/subjects/reg-value/versions")
                .then().statusCode(200).header("Content-Type", V1).body("id", equalTo(id));
        // schemaType is absent for Avro, the default type.
        api().get("/schemas/ids/{id}", id).then().statusCode(200)
                .body("schema", equalTo(schema)).body("schemaType", nullValue());
        api().get("/schemas/ids/{id}/versions", id).then().statusCode(200)
                .body("subject", contains("reg-value")).body("version", contains(1));
        // contains also checks order: JSON, PROTOBUF, AVRO.
        api().get("/schemas/types").then().statusCode(200).body("$", contains("JSON", "PROTOBUF", "AVRO"));
    }

    @Test
    public void subjectsAndVersions() {
        String v1 = avro("a");
        String v2 = avro("a", "b");
        // Two registrations with different content under sv-value give versions 1 and 2.
        int id1 = register("sv-value", v1);
        int id2 = register("sv-value", v2);
        // subjects are the default group's artifacts only
        given().header("X-Registry-ArtifactId", "sv-other").header("X-Registry-ArtifactType", "JSON").body("{}")
                .post("/apis/registry/v2/groups/other/artifacts").then().statusCode(200);
        api().get("/subjects").then().statusCode(200).body("$", hasItem("sv-value"))
                .body("$", not(hasItem("sv-other")));
        api().get("/subjects/sv-value/versions").then().statusCode(200).body("$", contains(1, 2));
        api().get("/subjects/sv-value/versions/1").then().statusCode(200)
                .body("subject", equalTo("sv-value")).body("version", equalTo(1)).body("id", equalTo(id1))
                .body("schema", equalTo(v1));
        api().get("/subjects/sv-value/versions/latest").then().statusCode(200)
                .body("version", equalTo(2)).body("id", equalTo(id2));
        // The /schema endpoint returns the bare schema, so the path fields.name reads the record's
        // field names directly.
        api().get("/subjects/sv-value/versions/2/schema").then().statusCode(200).body("fields.name", contains("a", "b"));
        // No schema references version 1, so the answer is an empty list, not 404.
        api().get("/subjects/sv-value/versions/1/referencedby").then().statusCode(200).body("$", empty());
        // lookup by schema, whitespace aside
        api().body(Map.of("schema", v1.replace(",", ", "))).post("/subjects/sv-value").then().statusCode(200)
                .body("version", equalTo(1)).body("id", equalTo(id1));
        // Deleting a version answers with the deleted version number. Deleting the subject answers
        // with the versions still left, here only 2.
        api().delete("/subjects/sv-value/versions/1").then().statusCode(200).body(equalTo("1"));
        api().get("/subjects/sv-value/versions").then().body("$", contains(2));
        api().delete("/subjects/sv-value").then().statusCode(200).body("$", contains(2));
        api().get("/subjects").then().body("$", not(hasItem("sv-value")));
    }

    @Test
    public void compatibilityConfigAndMode() {
        // PUT /config answers with the key compatibility, while GET /config uses
        // compatibilityLevel.
        api().body("{\"compatibility\":\"BACKWARD\"}").put("/config").then().statusCode(200)
                .body("compatibility", equalTo("BACKWARD"));
        api().get("/config").then().statusCode(200).body("compatibilityLevel", equalTo("BACKWARD"));
        // Resets the global level to NONE. Left at BACKWARD, it could refuse the second version of
        // subjectsAndVersions, whose new field b has no default.
        api().body("{\"compatibility\":\"NONE\"}").put("/config").then().statusCode(200);
        api().get("/config").then().body("compatibilityLevel", equalTo("NONE"));

        register("cfg-value", avro("a"));
        // A subject without its own level reports the global one, NONE.
        api().get("/config/cfg-value").then().statusCode(200).body("compatibilityLevel", equalTo("NONE"));
        api().body("{\"compatibility\":\"BACKWARD\"}").put("/config/cfg-value").then().statusCode(200)
                .body("compatibility", equalTo("BACKWARD"));
        api().get("/config/cfg-value").then().body("compatibilityLevel", equalTo("BACKWARD"));
        // a new field without a default cannot read the old data: refused
        String incompatible = "{\"type\":\"record\",\"name\":\"User\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"},"
                + "{\"name\":\"n\",\"type\":\"int\"}]}";
        // Registration is refused with 409, and the body's error_code is also 409.
        api().body(Map.of("schema", incompatible)).post("/subjects/cfg-value/versions").then().statusCode(409)
                .body("error_code", equalTo(409));
        // The check endpoint answers 200 with is_compatible false rather than an error status.
        api().body(Map.of("schema", incompatible)).post("/compatibility/subjects/cfg-value/versions/latest")
                .then().statusCode(200).body("is_compatible", equalTo(false));
        // Checking the very content of version 1 against it is compatible.
        api().body(Map.of("schema", avro("a"))).post("/compatibility/subjects/cfg-value/versions/1")
                .then().statusCode(200).body("is_compatible", equalTo(true));

        api().get("/mode").then().statusCode(200).body("mode", equalTo("READWRITE"));
        api().body("{\"mode\":\"READWRITE\"}").put("/mode").then().statusCode(200).body("mode", equalTo("READWRITE"));
        // Only READWRITE is accepted; READONLY is refused with 422 and error code 42205.
        api().body("{\"mode\":\"READONLY\"}").put("/mode").then().statusCode(422).body("error_code", equalTo(42205));
    }

    @Test
    public void protobufAndJsonSchemas() {
        // The schema text must come back exactly as sent, newlines included.
        String proto = "syntax = \"proto3\";\npackage demo;\n\nmessage User {\n  string name = 1;\n}\n";
        api().body(Map.of("schema", proto, "schemaType", "PROTOBUF")).post("/subjects/proto-value/versions")
                .then().statusCode(200);
        api().get("/subjects/proto-value/versions/1").then().statusCode(200)
                .body("schemaType", equalTo("PROTOBUF")).body("schema", equalTo(proto));

        String json = "{\"type\":\"object\",\"properties\":{\"name\":{\"type\":\"string\"}}}";
        // A JSON Schema registration returns an id that /schemas/ids resolves with schemaType
        // JSON.
        int id = api().body(Map.of("schema", json, "schemaType", "JSON")).post("/subjects/json-value/versions")
                .then().statusCode(200).extract().path("id");
        api().get("/schemas/ids/{id}", id).then().statusCode(200)
                .body("schemaType", equalTo("JSON")).body("schema", equalTo(json));
    }

    @Test
    public void confluentErrorCodes() {
        register("err-value", avro("a"));
        // Error responses also carry the v1 media type. A missing subject gives 40401, a missing
        // version of an existing subject gives 40402, and an unknown id gives 40403.
        api().get("/subjects/missing-value/versions").then().statusCode(404)
                .header("Content-Type", V1).body("error_code", equalTo(40401));
        api().get("/subjects/missing-value/versions/1").then().statusCode(404).body("error_code", equalTo(40401));
        api().get("/subjects/err-value/versions/7").then().statusCode(404).body("error_code", equalTo(40402));
        api().get("/schemas/ids/{id}", Integer.MAX_VALUE).then().statusCode(404).body("error_code", equalTo(40403));
        api().get("/schemas/ids/{id}/versions", Integer.MAX_VALUE).then().statusCode(404)
                .body("error_code", equalTo(40403));
        // Looking up content never registered under err-value is 404 with 40403, the same code as
        // an unknown id.
        api().body(Map.of("schema", avro("zzz"))).post("/subjects/err-value").then().statusCode(404)
                .body("error_code", equalTo(40403));
        // Version 0 is rejected as invalid with 422 and 42202, not treated as missing.
        api().get("/subjects/err-value/versions/0").then().statusCode(422).body("error_code", equalTo(42202));
    }
}
