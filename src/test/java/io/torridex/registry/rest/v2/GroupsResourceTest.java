package io.torridex.registry.rest.v2;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;

/**
 * v2 artifacts API through HTTP: create (ifExists), read, versions and their states, metadata, rules, deletes.
 */
@QuarkusTest
public class GroupsResourceTest {

    static final String BASE = "/apis/registry/v2/groups/";
    static final String AVRO = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"}]}";
    static final String AVRO2 = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"},"
            + "{\"name\":\"b\",\"type\":\"int\",\"default\":0}]}";
    static final String AVRO_BAD = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"},"
            + "{\"name\":\"c\",\"type\":\"int\"}]}";

    static RequestSpecification json(String body) {
        return given().contentType("application/json").body(body);
    }

    static long create(String group, String id, String content) {
        return json(content).header("X-Registry-ArtifactId", id).post(BASE + group + "/artifacts")
                .then().statusCode(200).extract().jsonPath().getLong("globalId");
    }

    @Test
    public void testCreateAndRead() {
        json(AVRO).header("X-Registry-ArtifactId", "c1").header("X-Registry-ArtifactType", "AVRO")
                .header("X-Registry-Version", "1.0").header("X-Registry-Name", "Name")
                .header("X-Registry-Description-Encoded", "RGVzY3JpYmVk")
                .post(BASE + "gc/artifacts").then().statusCode(200)
                .body("groupId", equalTo("gc")).body("id", equalTo("c1")).body("version", equalTo("1.0"))
                .body("type", equalTo("AVRO")).body("name", equalTo("Name")).body("description", equalTo("Described"))
                .body("state", equalTo("ENABLED"));
        given().get(BASE + "gc/artifacts/c1").then().statusCode(200).contentType("application/json")
                .body(equalTo(AVRO));
        given().get(BASE + "gc/artifacts/c1/versions/1.0").then().statusCode(200).body(equalTo(AVRO));
        given().get(BASE + "gc/artifacts/c1/meta").then().statusCode(200).body("name", equalTo("Name"));
        // no id: one is made up; no type: found from the content; no group: "default"
        String id = given().contentType("application/x-protobuf")
                .body("syntax = \"proto3\"; message M { string a = 1; }".getBytes())
                .post(BASE + "default/artifacts").then().statusCode(200).body("type", equalTo("PROTOBUF"))
                .body("groupId", nullValue()).extract().path("id");
        given().get(BASE + "default/artifacts/" + id).then().statusCode(200).contentType("application/x-protobuf");
        json("{\"openapi\":\"3.0.2\",\"info\":{\"title\":\"T\"}}").header("X-Registry-ArtifactId", "oa")
                .post(BASE + "gc/artifacts").then().statusCode(200).body("type", equalTo("OPENAPI"));
        given().contentType("application/x-yaml")
                .body("$schema: http://json-schema.org/draft-07/schema#\ntype: object\n".getBytes())
                .header("X-Registry-ArtifactId", "js").post(BASE + "gc/artifacts").then().statusCode(200)
                .body("type", equalTo("JSON"));
        given().get(BASE + "gc/artifacts/js").then().body("type", equalTo("object"));
        given().body("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"/>").header("X-Registry-ArtifactId", "x")
                .post(BASE + "gc/artifacts").then().statusCode(200).body("type", equalTo("XSD"));
        given().get(BASE + "gc/artifacts/x").then().contentType("application/xml");
        // list with paging and order
        given().get(BASE + "gc/artifacts?order=desc&limit=2").then().statusCode(200).body("count", equalTo(4))
                .body("artifacts.size()", equalTo(2));
        given().get(BASE + "gc/artifacts?offset=10").then().statusCode(200).body("count", equalTo(4))
                .body("artifacts.size()", equalTo(0));
        given().get(BASE + "gc/artifacts/nope").then().statusCode(404).body("error_code", equalTo(404));
        given().body("").post(BASE + "gc/artifacts").then().statusCode(400);
    }

    @Test
    public void testIfExists() {
        long first = create("gi", "i1", AVRO);
        json(AVRO).header("X-Registry-ArtifactId", "i1").post(BASE + "gi/artifacts").then().statusCode(409)
                .body("error_code", equalTo(409));
        json(AVRO).header("X-Registry-ArtifactId", "i1").post(BASE + "gi/artifacts?ifExists=FAIL").then()
                .statusCode(409);
        json(AVRO2).header("X-Registry-ArtifactId", "i1").post(BASE + "gi/artifacts?ifExists=RETURN").then()
                .statusCode(200).body("globalId", equalTo((int) first));
        // reformatted content matches only in canonical form
        String reformatted = AVRO.replace(",", ", ");
        json(reformatted).header("X-Registry-ArtifactId", "i1")
                .post(BASE + "gi/artifacts?ifExists=RETURN_OR_UPDATE&canonical=true").then().statusCode(200)
                .body("globalId", equalTo((int) first));
        json(reformatted).header("X-Registry-ArtifactId", "i1").post(BASE + "gi/artifacts?ifExists=RETURN_OR_UPDATE")
                .then().statusCode(200).body("globalId", not(equalTo((int) first))).body("version", equalTo("2"));
        json(AVRO2).header("X-Registry-ArtifactId", "i1").post(BASE + "gi/artifacts?ifExists=UPDATE").then()
                .statusCode(200).body("version", equalTo("3"));
        given().get(BASE + "gi/artifacts/i1/versions").then().body("count", equalTo(3));
    }

    @Test
    public void testVersionsAndStates() {
        create("gv", "v1", AVRO);
        json(AVRO2).header("X-Registry-Version", "two").header("X-Registry-Name", "Second")
                .post(BASE + "gv/artifacts/v1/versions").then().statusCode(200).body("version", equalTo("two"))
                .body("name", equalTo("Second")).body("id", equalTo("v1"));
        json(AVRO2.replace("\"b\"", "\"d\"")).put(BASE + "gv/artifacts/v1").then().statusCode(200)
                .body("version", equalTo("3"));
        given().get(BASE + "gv/artifacts/v1/versions?offset=1&limit=1").then().statusCode(200)
                .body("count", equalTo(3)).body("versions.size()", equalTo(1))
                .body("versions[0].version", equalTo("two"));
        given().get(BASE + "gv/artifacts/v1/versions?offset=5").then().body("versions.size()", equalTo(0));
        // deprecated: served with the headers
        json("{\"state\":\"DEPRECATED\"}").put(BASE + "gv/artifacts/v1/versions/two/state").then().statusCode(204);
        given().get(BASE + "gv/artifacts/v1/versions/two").then().statusCode(200)
                .header("X-Registry-Deprecated", "true").header("X-Registry-Version", "two")
                .header("X-Registry-ArtifactId", "v1").header("X-Registry-GroupId", "gv");
        // disabled latest: skipped, and not served by version
        json("{\"state\":\"DISABLED\"}").put(BASE + "gv/artifacts/v1/state").then().statusCode(204);
        given().get(BASE + "gv/artifacts/v1/meta").then().body("version", equalTo("two"));
        given().get(BASE + "gv/artifacts/v1").then().statusCode(200).header("X-Registry-Deprecated", "true");
        given().get(BASE + "gv/artifacts/v1/versions/3").then().statusCode(404);
        json("{\"state\":\"ENABLED\"}").put(BASE + "gv/artifacts/v1/versions/3/state").then().statusCode(204);
        given().get(BASE + "gv/artifacts/v1/meta").then().body("version", equalTo("3"));
        given().get(BASE + "gv/artifacts/v1").then().header("X-Registry-Deprecated", nullValue());
    }

    @Test
    public void testMetaData() {
        create("gm", "m1", AVRO);
        json("{\"name\":\"N\",\"description\":\"D\",\"labels\":[\"l1\"],\"properties\":{\"k\":\"v\"}}")
                .put(BASE + "gm/artifacts/m1/meta").then().statusCode(204);
        given().get(BASE + "gm/artifacts/m1/meta").then().body("name", equalTo("N")).body("labels", hasItems("l1"))
                .body("properties.k", equalTo("v"));
        json("{\"name\":\"VN\",\"description\":\"VD\"}").put(BASE + "gm/artifacts/m1/versions/1/meta").then()
                .statusCode(204);
        given().get(BASE + "gm/artifacts/m1/versions/1/meta").then().statusCode(200).body("name", equalTo("VN"))
                .body("description", equalTo("VD")).body("globalId", notNullValue());
        given().delete(BASE + "gm/artifacts/m1/versions/1/meta").then().statusCode(204);
        given().get(BASE + "gm/artifacts/m1/versions/1/meta").then().body("name", nullValue());
        // find the version by content, reformatted content only in canonical form
        json(AVRO).post(BASE + "gm/artifacts/m1/meta").then().statusCode(200).body("version", equalTo("1"));
        json(AVRO.replace(",", " ,")).post(BASE + "gm/artifacts/m1/meta?canonical=true").then().statusCode(200)
                .body("version", equalTo("1"));
        json(AVRO.replace(",", " ,")).post(BASE + "gm/artifacts/m1/meta").then().statusCode(404);
    }

    @Test
    public void testRules() {
        create("gr", "r1", AVRO);
        json("{\"type\":\"COMPATIBILITY\",\"config\":\"BACKWARD\"}").post(BASE + "gr/artifacts/r1/rules").then()
                .statusCode(204);
        json("{\"type\":\"COMPATIBILITY\",\"config\":\"BACKWARD\"}").post(BASE + "gr/artifacts/r1/rules").then()
                .statusCode(409);
        json("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}").post(BASE + "gr/artifacts/r1/rules").then()
                .statusCode(204);
        given().get(BASE + "gr/artifacts/r1/rules").then().body("$", hasItems("COMPATIBILITY", "VALIDITY"));
        given().get(BASE + "gr/artifacts/r1/rules/COMPATIBILITY").then().body("config", equalTo("BACKWARD"))
                .body("type", equalTo("COMPATIBILITY"));
        json("{\"type\":\"COMPATIBILITY\",\"config\":\"FULL\"}").put(BASE + "gr/artifacts/r1/rules/COMPATIBILITY")
                .then().statusCode(200).body("config", equalTo("FULL"));
        // test: rules applied, nothing stored
        json(AVRO2).put(BASE + "gr/artifacts/r1/test").then().statusCode(204);
        json(AVRO_BAD).put(BASE + "gr/artifacts/r1/test").then().statusCode(409);
        given().get(BASE + "gr/artifacts/r1/versions").then().body("count", equalTo(1));
        // refused updates: the violation in the error body
        json(AVRO_BAD).put(BASE + "gr/artifacts/r1").then().statusCode(409).body("error_code", equalTo(409))
                .body("message", containsString("Incompatible"));
        json("{\"type\":\"record\"").post(BASE + "gr/artifacts/r1/versions").then().statusCode(409)
                .body("message", containsString("violation"));
        given().delete(BASE + "gr/artifacts/r1/rules/COMPATIBILITY").then().statusCode(204);
        given().get(BASE + "gr/artifacts/r1/rules/COMPATIBILITY").then().statusCode(404);
        json(AVRO_BAD).put(BASE + "gr/artifacts/r1").then().statusCode(200);
        given().delete(BASE + "gr/artifacts/r1/rules").then().statusCode(204);
        given().get(BASE + "gr/artifacts/r1/rules").then().body("size()", equalTo(0));
    }

    @Test
    public void testDeletes() {
        create("gd", "d1", AVRO);
        create("gd", "d2", AVRO);
        given().delete(BASE + "gd/artifacts/d1").then().statusCode(204);
        given().get(BASE + "gd/artifacts/d1").then().statusCode(404);
        given().delete(BASE + "gd/artifacts/d1").then().statusCode(404);
        given().delete(BASE + "gd/artifacts").then().statusCode(204);
        given().get(BASE + "gd/artifacts").then().body("count", equalTo(0));
    }
}
