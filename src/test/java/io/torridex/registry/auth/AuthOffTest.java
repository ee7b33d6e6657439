/*
 * Calls registry endpoints with no token and expects each call to succeed.
 */
package io.torridex.registry.auth;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/**
 * Auth off (the default settings): everybody may call everything, anonymously.
 */
@QuarkusTest
public class AuthOffTest {

    @Test
    public void testSystemInfoAndUsersMeWithoutToken() {
        // The info body must name the registry and carry a version and a build time.
        given().get("/apis/registry/v2/system/info").then().statusCode(200)
                .body("name", equalTo("torridex registry")).body("version", notNullValue())
                .body("builtOn", notNullValue());
        // With no user signed in, users/me still reports every role as true.
        given().get("/apis/registry/v2/users/me").then().statusCode(200)
                .body("admin", equalTo(true)).body("developer", equalTo(true)).body("viewer", equalTo(true));
        // The admin test path also answers 200 without a token.
        given().get("/test/authorized/admin").then().statusCode(200);
    }
}
