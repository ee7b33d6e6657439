/*
 * Starts the application under Quarkus and checks that both health probes answer 200 with status
 * UP.
 */
package io.torridex.registry;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class HealthTest {

    @Test
    public void theProgramStartsAndReportsUp() {
        given().when().get("/health/live").then().statusCode(200).body("status", is("UP"));
        // Readiness is checked separately from liveness.
        given().when().get("/health/ready").then().statusCode(200).body("status", is("UP"));
    }
}
