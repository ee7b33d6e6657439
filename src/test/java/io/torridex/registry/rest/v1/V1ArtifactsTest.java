/*
 * Drives the v1 registry REST API over HTTP with REST Assured: create with ifExists and canonical
 * matching, latest content, state, metadata, versions and artifact rules. The helpers build Avro
 * record schemas from compact field specs and preset the v1 base path and the JSON content type.
 * Each test works on its own artifact id, so tests sharing one application do not collide.
 */
package io.torridex.registry.rest.v1;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

/**
 * The v1 artifacts API through HTTP: create (ifExists, canonical, generated ids), content, state, metadata,
 * versions and artifact rules.
 */
@QuarkusTest
public class V1ArtifactsTest {

    static final String BASE = "/apis/registry/v1";

    /**
     * Each spec is "name:type" or "name:type:default", split on colons, and any default text is
     * inserted as raw JSON. For example, avro("a:string", "b:int:0") yields fields
     * [{"name":"a","type":"string"},{"name":"b","type":"int","default":0}].
     */
    static String avro(String... fields) {
        StringBuilder json = new StringBuilder("{\"type\":\"record\",\"name\":\"R\",\"fields\":[");
        for (int i = 0; i < fields.length; i++) {
            String[] f = fields[i].split(":");
            // A comma goes before every field except the first, and the default key is added only
            // when a third part exists.
            json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(f[0]).append("\",\"type\":\"").append(f[1])
                    .append('"').append(f.length > 2 ? ",\"default\":" + f[2] : "").append('}');
        }
        return json.append("]}").toString();
    }

    static RequestSpecification json() {
        return given().basePath(BASE).contentType(ContentType.JSON);
    }

    /**
     * Asserts a brand-new artifact at version 1, so it must only be called with an id no test has
     * used yet.
     */
    static void create(String id, String content) {
        json().header("X-Registry-ArtifactId", id).header("X-Registry-ArtifactType", "AVRO").body(content)
                .post("/artifacts").then().statusCode(200).body("id", equalTo(id)).body("version", equalTo(1));
    }

    @Test
    public void createArtifact() {
        create("v1-create", avro("a:string"));
        // Without ifExists, a second create with the same id conflicts.
        json().header("X-Registry-ArtifactId", "v1-create").body(avro("a:string")).post("/artifacts").then()
                .statusCode(409);
        // RETURN hands back the existing version 1 and ignores the different content sent.
        json().header("X-Registry-ArtifactId", "v1-create").queryParam("ifExists", "RETURN").body(avro("b:int"))
                .post("/artifacts").then().statusCode(200).body("version", equalTo(1));
        // the same content, canonically: no new version
        json().header("X-Registry-ArtifactId", "v1-create").queryParam("ifExists", "RETURN_OR_UPDATE")
                .queryParam("canonical", true).body(avro("a:string").replace("{\"name\":\"a\",\"type\":\"string\"}",
                        "{\"type\":\"string\",\"name\":\"a\"}"))
                .post("/artifacts").then().statusCode(200).body("version", equalTo(1));
        // UPDATE stores the new content as version 2, and the artifact keeps its AVRO type without
        // a type header.
        json().header("X-Registry-ArtifactId", "v1-create").queryParam("ifExists", "UPDATE").body(avro("b:int"))
                .post("/artifacts").then().statusCode(200).body("version", equalTo(2)).body("type", equalTo("AVRO"));
        // no id: one is made up; no type header: the Content-Type parameter of v1 clients, else the content
        given().basePath(BASE).contentType("application/json; artifactType=JSON").body("{\"type\":\"string\"}")
                .post("/artifacts").then().statusCode(200).body("id", notNullValue()).body("type", equalTo("JSON"));
        // With neither a type header nor a type parameter, the type is taken from the content,
        // here OPENAPI.
        json().body("{\"openapi\":\"3.0.2\"}").post("/artifacts").then().statusCode(200)
                .body("type", equalTo("OPENAPI"));
        given().basePath(BASE).get("/artifacts").then().statusCode(200).body("$", hasItem("v1-create"));
    }

    @Test
    public void latestArtifact() {
        create("v1-latest", avro("a:string"));
        given().basePath(BASE).get("/artifacts/v1-latest").then().statusCode(200).contentType(ContentType.JSON)
                .body("fields[0].name", equalTo("a"));
        // PUT on the artifact adds a new latest version rather than overwriting version 1.
        json().body(avro("a:string", "b:int")).put("/artifacts/v1-latest").then().statusCode(200)
                .body("version", equalTo(2));
        given().basePath(BASE).get("/artifacts/v1-latest").then().body("fields[1].name", equalTo("b"));
        // After the delete, both reading and PUT answer 404: PUT does not recreate a missing
        // artifact.
        given().basePath(BASE).delete("/artifacts/v1-latest").then().statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-latest").then().statusCode(404);
        json().body(avro("a:string")).put("/artifacts/v1-latest").then().statusCode(404);
    }

    @Test
    public void artifactState() {
        create("v1-state", avro("a:string"));
        json().body("{\"state\":\"DEPRECATED\"}").put("/artifacts/v1-state/state").then().statusCode(204);
        // A deprecated artifact is still served, and response headers flag the deprecation and
        // name the id and version served.
        given().basePath(BASE).get("/artifacts/v1-state").then().statusCode(200)
                .header("X-Registry-Deprecated", "true").header("X-Registry-ArtifactId", "v1-state")
                .header("X-Registry-Version", "1");
        json().body("{\"state\":\"DISABLED\"}").put("/artifacts/v1-state/state").then().statusCode(204);
        // A disabled artifact's content is no longer served, but its metadata can still be read
        // and shows the DISABLED state.
        given().basePath(BASE).get("/artifacts/v1-state").then().statusCode(404);
        given().basePath(BASE).get("/artifacts/v1-state/meta").then().body("state", equalTo("DISABLED"));
    }

    @Test
    public void artifactMetaData() {
        create("v1-meta", avro("a:string"));
        json().body("{\"name\":\"N\",\"description\":\"D\",\"labels\":[\"l\"],\"properties\":{\"k\":\"v\"}}")
                .put("/artifacts/v1-meta/meta").then().statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-meta/meta").then().statusCode(200).body("id", equalTo("v1-meta"))
                .body("name", equalTo("N")).body("description", equalTo("D")).body("labels", contains("l"))
                .body("properties.k", equalTo("v")).body("version", equalTo(1)).body("type", equalTo("AVRO"));
        json().body(avro("a:string", "b:int")).post("/artifacts/v1-meta/versions").then().statusCode(200);
        // POSTing content to /meta looks up the version with that content. The single-field schema
        // matches version 1 even though version 2 is now the latest.
        json().body(avro("a:string")).post("/artifacts/v1-meta/meta").then().statusCode(200)
                .body("version", equalTo(1));
        // The same schema with its keys in another order. Matched as plain text it is not found
        // (404); with canonical=true it matches version 1.
        String reordered = "{\"name\":\"R\",\"fields\":[{\"type\":\"string\",\"name\":\"a\"}],\"type\":\"record\"}";
        json().body(reordered).post("/artifacts/v1-meta/meta").then().statusCode(404);
        json().queryParam("canonical", true).body(reordered).post("/artifacts/v1-meta/meta").then().statusCode(200)
                .body("version", equalTo(1));
    }

    @Test
    public void versions() {
        create("v1-versions", avro("a:string"));
        json().header("X-Registry-ArtifactType", "AVRO").body(avro("a:string", "b:int"))
                .post("/artifacts/v1-versions/versions").then().statusCode(200).body("version", equalTo(2))
                .body("id", equalTo("v1-versions"));
        // Version numbers are listed in ascending order.
        given().basePath(BASE).get("/artifacts/v1-versions/versions").then().body("$", contains(1, 2));
        given().basePath(BASE).get("/artifacts/v1-versions/versions/1").then().statusCode(200)
                .body("fields.size()", equalTo(1));
        given().basePath(BASE).get("/artifacts/v1-versions/versions/3").then().statusCode(404);

        // State can be set per version: only version 1 carries the deprecation header, and version
        // 2 has none.
        json().body("{\"state\":\"DEPRECATED\"}").put("/artifacts/v1-versions/versions/1/state").then()
                .statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-versions/versions/1").then()
                .header("X-Registry-Deprecated", "true").header("X-Registry-Version", "1");
        given().basePath(BASE).get("/artifacts/v1-versions/versions/2").then()
                .header("X-Registry-Deprecated", nullValue());

        json().body("{\"name\":\"first\",\"labels\":[\"x\"]}").put("/artifacts/v1-versions/versions/1/meta").then()
                .statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-versions/versions/1/meta").then().body("name", equalTo("first"))
                .body("labels", contains("x")).body("state", equalTo("DEPRECATED")).body("version", equalTo(1));
        // Deleting version metadata removes the name and labels that were set on it.
        given().basePath(BASE).delete("/artifacts/v1-versions/versions/1/meta").then().statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-versions/versions/1/meta").then().body("name", nullValue())
                .body("labels", nullValue());
    }

    @Test
    public void artifactRules() {
        create("v1-rules", avro("a:string"));
        // Adding a rule answers 204 with no body; the rule is read back by its type afterwards.
        json().body("{\"type\":\"COMPATIBILITY\",\"config\":\"BACKWARD\"}").post("/artifacts/v1-rules/rules")
                .then().statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-rules/rules").then().body("$", contains("COMPATIBILITY"));
        given().basePath(BASE).get("/artifacts/v1-rules/rules/COMPATIBILITY").then().body("config",
                equalTo("BACKWARD"));
        // a new field without a default breaks backward compatibility
        json().body(avro("a:string", "b:int")).put("/artifacts/v1-rules/test").then().statusCode(409);
        // With a default of 0 for b, data written with the old schema can still be read, so
        // BACKWARD accepts it. /test only checks the content and stores nothing.
        json().body(avro("a:string", "b:int:0")).put("/artifacts/v1-rules/test").then().statusCode(204);
        // A PUT on the artifact applies the same rule and is refused with 409.
        json().body(avro("a:string", "b:int")).put("/artifacts/v1-rules").then().statusCode(409);
        // Updating a rule returns the rule itself, so its new config can be checked at once.
        json().body("{\"type\":\"COMPATIBILITY\",\"config\":\"NONE\"}").put("/artifacts/v1-rules/rules/COMPATIBILITY")
                .then().statusCode(200).body("config", equalTo("NONE"));
        json().body(avro("a:string", "b:int")).put("/artifacts/v1-rules/test").then().statusCode(204);
        // Only version 1 exists: neither the /test calls nor the refused PUT created a version.
        given().basePath(BASE).get("/artifacts/v1-rules/versions").then().body("$", contains(1));

        json().body("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}").post("/artifacts/v1-rules/rules").then()
                .statusCode(204);
        // Deleting one rule leaves the VALIDITY rule in place; deleting the whole collection then
        // leaves an empty list.
        given().basePath(BASE).delete("/artifacts/v1-rules/rules/COMPATIBILITY").then().statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-rules/rules/COMPATIBILITY").then().statusCode(404);
        given().basePath(BASE).delete("/artifacts/v1-rules/rules").then().statusCode(204);
        given().basePath(BASE).get("/artifacts/v1-rules/rules").then().body("size()", equalTo(0));
    }
}
