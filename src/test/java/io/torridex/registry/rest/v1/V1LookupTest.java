/*
 * Exercises the v1 REST API over HTTP with REST Assured against the running Quarkus app, building
 * Avro artifacts and requests with helpers shared with V1ArtifactsTest. The tests in this class
 * use distinct artifact ids, and the only shared state they touch is the global rule set, which
 * globalRules empties in a finally block. Most requests go through basePath(BASE), while
 * formerBasePath and v1AndV2SeeEachOther use absolute paths to reach the older /api path and the
 * v2 groups API over the same stored data.
 */
package io.torridex.registry.rest.v1;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.rest.v1.V1ArtifactsTest.BASE;
import static io.torridex.registry.rest.v1.V1ArtifactsTest.avro;
import static io.torridex.registry.rest.v1.V1ArtifactsTest.create;
import static io.torridex.registry.rest.v1.V1ArtifactsTest.json;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/**
 * The v1 API beside the artifacts: lookup by global id, global rules, search, the former base path, and what v1
 * and v2 see of each other.
 */
@QuarkusTest
public class V1LookupTest {

    @Test
    public void ids() {
        create("v1-ids", avro("a:string"));
        // The global id is assigned by the server, so it is read back from the artifact metadata
        // rather than assumed.
        long globalId = given().basePath(BASE).get("/artifacts/v1-ids/meta").then().extract().jsonPath()
                .getLong("globalId");
        given().basePath(BASE).get("/ids/" + globalId).then().statusCode(200).body("fields[0].name", equalTo("a"));
        // REST Assured's JSON path returns small numbers as Integer, so the expected long is cast
        // to int; an equalTo on a Long would not match.
        given().basePath(BASE).get("/ids/" + globalId + "/meta").then().statusCode(200).body("id", equalTo("v1-ids"))
                .body("version", equalTo(1)).body("globalId", equalTo((int) globalId));
        json().body("{\"state\":\"DEPRECATED\"}").put("/artifacts/v1-ids/state").then().statusCode(204);
        // Once the artifact is deprecated, a lookup by global id still serves the content but adds
        // the deprecation header.
        given().basePath(BASE).get("/ids/" + globalId).then().header("X-Registry-Deprecated", "true");
        // 999999 is taken as a global id no artifact has in this run, which must give 404.
        given().basePath(BASE).get("/ids/999999").then().statusCode(404);
    }

    @Test
    public void globalRules() {
        try {
            json().body("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}").post("/rules").then().statusCode(204);
            // Posting the same rule type a second time is a conflict, so each rule type exists at
            // most once globally.
            json().body("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}").post("/rules").then().statusCode(409);
            // contains requires the list to be exactly ["VALIDITY"], so no other global rule may
            // exist when this runs.
            given().basePath(BASE).get("/rules").then().body("$", contains("VALIDITY"));
            given().basePath(BASE).get("/rules/VALIDITY").then().body("config", equalTo("FULL"));
            // invalid content is refused by the global rule
            json().header("X-Registry-ArtifactId", "v1-invalid").header("X-Registry-ArtifactType", "AVRO")
                    .body("{\"type\":\"record\"}").post("/artifacts").then().statusCode(409);
            json().body("{\"type\":\"VALIDITY\",\"config\":\"SYNTAX_ONLY\"}").put("/rules/VALIDITY").then()
                    .statusCode(200).body("config", equalTo("SYNTAX_ONLY"));
            given().basePath(BASE).delete("/rules/VALIDITY").then().statusCode(204);
            given().basePath(BASE).get("/rules/VALIDITY").then().statusCode(404);
            json().body("{\"type\":\"COMPATIBILITY\",\"config\":\"BACKWARD\"}").post("/rules").then().statusCode(204);
            // Deleting the collection removes every global rule at once, which the empty list on
            // the next line confirms.
            given().basePath(BASE).delete("/rules").then().statusCode(204);
            given().basePath(BASE).get("/rules").then().body("size()", equalTo(0));
        } finally {
            // Runs even when an assertion above fails, so a leftover global rule cannot refuse
            // content in later tests; its status is not checked.
            given().basePath(BASE).delete("/rules");
        }
    }

    @Test
    public void search() {
        // The ids are created out of alphabetical order so that the sorted results below show
        // ordering rather than creation order.
        for (String id : new String[] {"v1-search-b", "v1-search-a", "v1-search-c"}) {
            create(id, avro("a:string"));
            // For "v1-search-b" this sets name "Searched-b", description "found by v1-search-b"
            // and label "lbl-v1-search-b".
            json().body("{\"name\":\"" + id.replace("v1-search", "Searched") + "\",\"description\":\"found by " + id
                    + "\",\"labels\":[\"lbl-" + id + "\"]}").put("/artifacts/" + id + "/meta").then().statusCode(204);
        }
        // The lower-case "searched-" still matches the capitalised names, and the three hits come
        // back ascending a, b, c.
        given().basePath(BASE).queryParam("search", "searched-").get("/search/artifacts").then()
                .body("count", equalTo(3)).body("artifacts.id", contains("v1-search-a", "v1-search-b", "v1-search-c"));
        // Descending gives c, b, a; offset 1 with limit 1 keeps only b, while count stays 3
        // because it is the total of matches, not the page size.
        given().basePath(BASE).queryParam("search", "searched-").queryParam("order", "desc").queryParam("offset", 1)
                .queryParam("limit", 1).get("/search/artifacts").then().body("count", equalTo(3))
                .body("artifacts.id", contains("v1-search-b"));
        given().basePath(BASE).queryParam("search", "by v1-search-c").queryParam("over", "description")
                .get("/search/artifacts").then().body("artifacts.id", contains("v1-search-c"));
        // The phrase occurs only in the description, so restricting the search to names finds
        // nothing.
        given().basePath(BASE).queryParam("search", "by v1-search-c").queryParam("over", "name")
                .get("/search/artifacts").then().body("count", equalTo(0));
        given().basePath(BASE).queryParam("search", "lbl-v1-search-a").queryParam("over", "labels")
                .get("/search/artifacts").then().body("artifacts.id", contains("v1-search-a"));

        json().body(avro("a:string", "b:int")).post("/artifacts/v1-search-a/versions").then().statusCode(200);
        // With two versions, offset 1 skips version 1 and leaves only version 2, while count still
        // reports both.
        given().basePath(BASE).queryParam("offset", 1).queryParam("limit", 5)
                .get("/search/artifacts/v1-search-a/versions").then().body("count", equalTo(2))
                .body("versions.version", contains(2));
    }

    @Test
    public void formerBasePath() {
        create("v1-former", avro("a:string"));
        // No basePath here: the absolute /api path reaches the same v1 artifacts as BASE.
        given().get("/api/artifacts/v1-former/meta").then().statusCode(200).body("id", equalTo("v1-former"));
    }

    @Test
    public void v1AndV2SeeEachOther() {
        create("v1-made", avro("a:string"));
        // An artifact made through v1 appears in v2 under the group named default.
        given().get("/apis/registry/v2/groups/default/artifacts/v1-made/meta").then().statusCode(200)
                .body("id", equalTo("v1-made")).body("type", equalTo("AVRO"));
        given().contentType("application/json").header("X-Registry-ArtifactId", "v2-made")
                .header("X-Registry-ArtifactType", "AVRO").body(avro("a:string"))
                .post("/apis/registry/v2/groups/default/artifacts").then().statusCode(200);
        // The reverse also holds: a v2 artifact in the default group is readable and listed
        // through v1.
        given().basePath(BASE).get("/artifacts/v2-made").then().statusCode(200).body("fields[0].name", equalTo("a"));
        given().basePath(BASE).get("/artifacts").then().body("$", hasItem("v2-made"));
        // an artifact of another group is not in the v1 default-group view
        given().contentType("application/json").header("X-Registry-ArtifactId", "v2-other")
                .header("X-Registry-ArtifactType", "AVRO").body(avro("a:string"))
                .post("/apis/registry/v2/groups/other/artifacts").then().statusCode(200);
        // v1 sees only the default group, so the same request for an artifact in group "other" is
        // not found.
        given().basePath(BASE).get("/artifacts/v2-other").then().statusCode(404);
    }
}
