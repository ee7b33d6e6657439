/*
 * Drives the v2 REST endpoints over HTTP. It creates artifacts through the group API helpers from
 * GroupsResourceTest, then reads their content back by global id, content id and SHA-256 hash. It
 * also searches artifacts by metadata filters, ordering, paging and posted content. Each test
 * works in its own group (gids, gsearch) so the two don't see each other's artifacts in the shared
 * application. State changes between reads show that deprecation adds headers while disabling
 * hides the version.
 */
package io.torridex.registry.rest.v2;

import static io.restassured.RestAssured.given;
import static io.torridex.registry.rest.v2.GroupsResourceTest.AVRO;
import static io.torridex.registry.rest.v2.GroupsResourceTest.BASE;
import static io.torridex.registry.rest.v2.GroupsResourceTest.json;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

/**
 * v2 content by global id, content id and hash; search by metadata and by content.
 */
@QuarkusTest
public class IdsSearchTest {

    /**
     * Prefix for lookups by id. The kind of key (globalIds, contentIds or contentHashes) and its
     * value are appended to it.
     */
    static final String IDS = "/apis/registry/v2/ids/";
    static final String SEARCH = "/apis/registry/v2/search/artifacts";

    @Test
    public void testContentByIds() throws Exception {
        // The create response carries both ids used below, so the test reads them rather than
        // assuming any numbering.
        JsonPath created = json(AVRO).header("X-Registry-ArtifactId", "ids1").post(BASE + "gids/artifacts")
                .then().statusCode(200).extract().jsonPath();
        long globalId = created.getLong("globalId");
        long contentId = created.getLong("contentId");
        given().get(IDS + "globalIds/" + globalId).then().statusCode(200).contentType("application/json")
                .body(equalTo(AVRO));
        given().get(IDS + "contentIds/" + contentId).then().statusCode(200).body(equalTo(AVRO));
        // The hash path expects the SHA-256 of the UTF-8 bytes as lowercase hex, padded to 64
        // digits by %064x. Signum 1 stops a digest whose top bit is set from becoming negative,
        // and the padding keeps leading zero bytes that BigInteger would drop.
        String hash = String.format("%064x", new BigInteger(1,
                MessageDigest.getInstance("SHA-256").digest(AVRO.getBytes(StandardCharsets.UTF_8))));
        given().get(IDS + "contentHashes/" + hash).then().statusCode(200).body(equalTo(AVRO));
        json("{\"state\":\"DEPRECATED\"}").put(BASE + "gids/artifacts/ids1/state").then().statusCode(204);
        // A deprecated version is still served. Headers name its artifact and version 1, the only
        // version created.
        given().get(IDS + "globalIds/" + globalId).then().statusCode(200).header("X-Registry-Deprecated", "true")
                .header("X-Registry-ArtifactId", "ids1").header("X-Registry-Version", "1");
        json("{\"state\":\"DISABLED\"}").put(BASE + "gids/artifacts/ids1/state").then().statusCode(204);
        // Once disabled, the version answers 404 by global id, just like an unknown id.
        given().get(IDS + "globalIds/" + globalId).then().statusCode(404);
        given().get(IDS + "globalIds/99999").then().statusCode(404);
        given().get(IDS + "contentIds/99999").then().statusCode(404);
        // A string that is not a stored hash finds nothing and answers 404, not 400.
        given().get(IDS + "contentHashes/abc").then().statusCode(404);
    }

    @Test
    public void testSearch() {
        for (String id : new String[] {"zeta", "alpha", "mid"}) {
            // Each artifact gets its own record name (zetaRec, alphaRec, midRec), so name and
            // content searches can tell them apart.
            json(AVRO.replace("\"R\"", "\"" + id + "Rec\"")).header("X-Registry-ArtifactId", "srch-" + id)
                    .post(BASE + "gsearch/artifacts").then().statusCode(200);
        }
        // Gives srch-alpha a description, the label blue and the property team=core, so each
        // metadata filter below has exactly one match.
        json("{\"name\":\"alphaRec\",\"description\":\"about alpha\",\"labels\":[\"blue\"],"
                + "\"properties\":{\"team\":\"core\"}}")
                .put(BASE + "gsearch/artifacts/srch-alpha/meta").then().statusCode(204);
        // With no order parameters the results come back alpha, mid, zeta, not in the creation
        // order zeta, alpha, mid. count is the total number of matches.
        given().get(SEARCH + "?group=gsearch").then().statusCode(200).body("count", equalTo(3))
                .body("artifacts.id", contains("srch-alpha", "srch-mid", "srch-zeta"));
        // desc reverses that order, and limit=2 trims the list while count still reports all 3.
        given().get(SEARCH + "?group=gsearch&order=desc&limit=2").then().body("count", equalTo(3))
                .body("artifacts.id", contains("srch-zeta", "srch-mid"));
        // offset 2 over three matches leaves one artifact, whatever the createdOn order.
        given().get(SEARCH + "?group=gsearch&orderby=createdOn&offset=2&limit=5").then()
                .body("artifacts.size()", equalTo(1));
        given().get(SEARCH + "?name=zetaRec").then().body("artifacts.id", contains("srch-zeta"));
        given().queryParam("description", "about alpha").get(SEARCH).then()
                .body("artifacts.id", contains("srch-alpha"));
        given().get(SEARCH + "?labels=blue&group=gsearch").then().body("artifacts.id", contains("srch-alpha"));
        given().get(SEARCH + "?properties=team:core").then().body("artifacts.id", contains("srch-alpha"));
        // A property filter must match both key and value, so team:other finds nothing.
        given().get(SEARCH + "?properties=team:other").then().body("count", equalTo(0));
        // by content, exact or canonical
        String zeta = AVRO.replace("\"R\"", "\"zetaRec\"");
        // Posting content searches by exact content, and only srch-zeta stored these bytes.
        json(zeta).post(SEARCH).then().statusCode(200).body("artifacts.id", contains("srch-zeta"));
        // Adding a space after each comma changes the bytes, so the exact search finds nothing.
        json(zeta.replace(",", ", ")).post(SEARCH).then().body("count", equalTo(0));
        // With canonical=true and an artifactType, the reformatted schema matches srch-zeta again.
        json(zeta.replace(",", ", ")).post(SEARCH + "?canonical=true&artifactType=AVRO").then()
                .body("artifacts.id", contains("srch-zeta"));
        // A canonical search without artifactType is rejected with 400.
        json(zeta).post(SEARCH + "?canonical=true").then().statusCode(400);
    }
}
