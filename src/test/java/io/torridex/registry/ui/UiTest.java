package io.torridex.registry.ui;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

@QuarkusTest
public class UiTest {

    /**
     * Reads the settings object out of config.js.
     */
    static JsonPath configJs() {
        String js = given().get("/ui/config.js").then().statusCode(200)
                .contentType(containsString("javascript"))
                .header("Cache-Control", containsString("no-cache"))
                .extract().asString();
        String prefix = "var TorridexRegistryConfig = ";
        return JsonPath.from(js.substring(prefix.length(), js.lastIndexOf(';')));
    }

    @Test
    public void configJsWithDefaults() {
        JsonPath config = configJs();
        // registry.ui.config.apiUrl=_ : the API URL is the registry's own, as the request reached it
        assertThat(config.getString("artifacts.url"), "http://localhost:" + io.restassured.RestAssured.port + "/apis/registry");
        assertThat(config.getString("ui.contextPath"), "/ui/");
        assertThat(config.getString("auth.type"), "none");
        assertThat(config.getBoolean("features.readOnly"), false);
        assertThat(config.getBoolean("features.roleManagement"), false);
    }

    @Test
    public void rootRedirectsToUi() {
        given().redirects().follow(false).get("/").then().statusCode(302).header("Location", endsWith("/ui/"));
    }

    @Test
    public void deepLinkAnswersTheUiPageWithItsBaseHref() {
        given().get("/ui/artifacts/g1/a1").then().statusCode(200)
                .contentType(containsString("text/html"))
                .header("Cache-Control", containsString("no-cache"))
                .body(containsString("<base href=\"/ui/\">"), containsString("config.js"));
    }

    @Test
    public void apiDocsPointAtTheSpecs() {
        given().get("/apis").then().statusCode(200).body(containsString("href=\"/apis/registry/v2\""));
        given().get("/apis/registry/v2").then().statusCode(200)
                .body(containsString("href=\"/api-specifications/registry/v2/openapi.json\""));
        given().get("/apis/ccompat/v6/").then().statusCode(200)
                .body(containsString("href=\"/api-specifications/ccompat/v6/openapi.json\""));
        given().get("/api-specifications/registry/v2/openapi.json").then().statusCode(200)
                .body("openapi", is("3.0.3"), "servers[0].url", is("/apis/registry/v2"),
                        "paths.'/groups/{groupId}/artifacts'.post.operationId", is("createArtifact"));
        given().get("/api-specifications/cncf/v0/openapi.json").then().statusCode(200)
                .body("paths.'/schemagroups'.get", notNullValue());
        given().get("/api-specifications/ibmcompat/v1/openapi.json").then().statusCode(200)
                .contentType(containsString("json")).body("openapi", is("3.0.3"),
                        "paths.'/schemas/{schemaid}/versions'.post.operationId", is("apiSchemasSchemaidVersionsPost"));
    }

    static void assertThat(Object actual, Object expected) {
        org.hamcrest.MatcherAssert.assertThat(actual, is(expected));
    }
}
