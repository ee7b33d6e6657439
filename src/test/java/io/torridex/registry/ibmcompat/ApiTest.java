/*
 * Drives the IBM-compatible schemas endpoint over HTTP with REST Assured and checks status codes
 * and JSON paths of the responses. Request bodies come from the static helpers, which build JSON
 * by string concatenation. Each test uses its own schema ids, so tests sharing one running
 * application do not clash. Several checks read the same artifact back through the v2 API to
 * confirm both views agree.
 */
package io.torridex.registry.ibmcompat;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;

import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ValidatableResponse;

/**
 * IBM-compatible API through HTTP: create (and verify), list pages, versions as JSON and Avro, states, deletes, and
 * the 404 of what is missing.
 */
@QuarkusTest
public class ApiTest {

    static final String BASE = "/apis/ibmcompat/v1/schemas";
    static final String AVRO = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"}]}";
    static final String AVRO2 = "{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"string\"},"
            + "{\"name\":\"b\",\"type\":\"int\",\"default\":0}]}";

    /**
     * The name is always written inside quotes, so a null name becomes the text "null"; only a
     * null definition becomes JSON null. Only double quotes in the definition are escaped, which
     * is enough for AVRO and AVRO2: {"type":... is sent as {\"type\":... inside the string value.
     */
    static String body(String name, String version, String definition) {
        return "{\"name\":\"" + name + "\",\"version\":\"" + version + "\",\"definition\":"
                + (definition == null ? "null" : "\"" + definition.replace("\"", "\\\"") + "\"") + "}";
    }

    static ValidatableResponse create(String name) {
        return given().contentType("application/json").body(body(name, "1.0.0", AVRO)).post(BASE).then();
    }

    /**
     * Passes a null name, since the schema id in the path already identifies the target.
     */
    static ValidatableResponse addVersion(String id, String version, String definition) {
        return given().contentType("application/json").body(body(null, version, definition))
                .post(BASE + "/" + id + "/versions").then();
    }

    @Test
    public void testCreate() {
        // With verify=true the definition is only checked: the 200 response carries the record's
        // own name R, and the 404 that follows shows nothing was stored.
        given().contentType("application/json").body(body("ib1", "1.0.0", AVRO)).queryParam("verify", true)
                .post(BASE).then().statusCode(200).body("name", equalTo("R"));
        given().get(BASE + "/ib1").then().statusCode(404);
        // A real create answers 201. The id doubles as the name, and there is a single version
        // numbered 1 whose name is the submitted version string.
        create("ib1").statusCode(201).body("id", equalTo("ib1")).body("name", equalTo("ib1"))
                .body("state.state", equalTo("active")).body("enabled", equalTo(true))
                .body("versions", hasSize(1)).body("versions[0].id", equalTo(1))
                .body("versions[0].name", equalTo("1.0.0"));
        create("ib1").statusCode(409);
        // An invalid definition under verify is also answered with 409, the same code as the
        // duplicate create just before it.
        given().contentType("application/json").body(body("ib1b", "1", "{\"type\":\"nope\"}"))
                .queryParam("verify", true).post(BASE).then().statusCode(409);
        // The refused duplicate create left ib1 with its one original version.
        given().get(BASE + "/ib1").then().statusCode(200).body("versions", hasSize(1));
        // visible through v2
        given().get("/apis/registry/v2/groups/default/artifacts/ib1").then().statusCode(200).body(equalTo(AVRO));
    }

    @Test
    public void testList() {
        for (String id : List.of("ibl1", "ibl2", "ibl3")) {
            create(id).statusCode(201);
        }
        // Pages are zero-based. Only two things are asserted: page 0 holds exactly two entries,
        // and page 1 shares no id with it. Both hold whatever other schemas the listing contains.
        List<String> first = given().queryParam("page", 0).queryParam("per_page", 2).get(BASE).then()
                .statusCode(200).body("$", hasSize(2)).extract().path("id");
        List<String> second = given().queryParam("page", 1).queryParam("per_page", 2).get(BASE).then()
                .statusCode(200).body("[0].latest.id", equalTo(1)).extract().path("id");
        Assertions.assertFalse(second.isEmpty());
        Assertions.assertTrue(second.stream().noneMatch(first::contains));
    }

    @Test
    public void testVersions() {
        create("ib2").statusCode(201);
        // Version ids count from 1 in creation order, so the added version is id 2 at index 1,
        // while its name is the client-supplied "2.0.0".
        addVersion("ib2", "2.0.0", AVRO2).statusCode(201).body("versions", hasSize(2))
                .body("versions[1].id", equalTo(2)).body("versions[1].name", equalTo("2.0.0"));
        // The Accept header selects the format. JSON yields a wrapper with id, version and
        // definition; the Avro media type returns the bare definition under that content type.
        given().accept("application/json").get(BASE + "/ib2/versions/2").then().statusCode(200)
                .body("id", equalTo("ib2")).body("version.id", equalTo(2)).body("version.name", equalTo("2.0.0"))
                .body("definition", equalTo(AVRO2));
        given().accept("application/vnd.apache.avro+json").get(BASE + "/ib2/versions/1").then().statusCode(200)
                .contentType("application/vnd.apache.avro+json").body(equalTo(AVRO));
        given().get("/apis/registry/v2/groups/default/artifacts/ib2/versions").then().statusCode(200)
                .body("count", equalTo(2));
    }

    @Test
    public void testStates() {
        create("ib3").statusCode(201);
        addVersion("ib3", "2.0.0", AVRO2).statusCode(201);
        // A JSON Patch replace on /state changes the schema's state and comment, and the response
        // shows the new state on version index 1 as well.
        given().contentType("application/json")
                .body("[{\"op\":\"replace\",\"path\":\"/state\",\"value\":{\"state\":\"deprecated\",\"comment\":\"old\"}}]")
                .patch(BASE + "/ib3").then().statusCode(200).body("state.state", equalTo("deprecated"))
                .body("state.comment", equalTo("old")).body("versions[1].state.state", equalTo("deprecated"));
        // Patching enabled on a single version disables only that version, and its state stays
        // active: enabled and state are separate fields.
        given().contentType("application/json").body("[{\"op\":\"replace\",\"path\":\"/enabled\",\"value\":false}]")
                .patch(BASE + "/ib3/versions/1").then().statusCode(200).body("versions[0].enabled", equalTo(false))
                .body("versions[0].state.state", equalTo("active"));
        // The v2 API reports the same deprecation on version 2, spelled in upper case.
        given().get("/apis/registry/v2/groups/default/artifacts/ib3/versions/2/meta").then().statusCode(200)
                .body("state", equalTo("DEPRECATED"));
    }

    @Test
    public void testDeletesAndNotFound() {
        create("ib4").statusCode(201);
        addVersion("ib4", "2.0.0", AVRO2).statusCode(201);
        // Deleting version 1 leaves the schema in place with version 2.
        given().delete(BASE + "/ib4/versions/1").then().statusCode(204);
        given().get(BASE + "/ib4/versions/1").then().statusCode(404);
        // Once the whole schema is deleted, every later call on it (read, second delete, new
        // version, patch) answers 404.
        given().delete(BASE + "/ib4").then().statusCode(204);
        given().get(BASE + "/ib4").then().statusCode(404);
        given().delete(BASE + "/ib4").then().statusCode(404);
        addVersion("ib4", "3.0.0", AVRO2).statusCode(404);
        given().contentType("application/json").body("[{\"op\":\"replace\",\"path\":\"/enabled\",\"value\":false}]")
                .patch(BASE + "/ib4").then().statusCode(404);
    }
}
