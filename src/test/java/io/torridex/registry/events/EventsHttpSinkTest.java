/*
 * Checks that artifact changes made through the v2 API reach an HTTP sink as binary-mode
 * CloudEvents, with the ce-* attributes as headers and the event data as the JSON body. The nested
 * Listener starts a loopback server before the application, publishes its URL as
 * registry.events.sink.test and queues every request it receives. The test drains that queue.
 * changeArtifact and TYPES are shared with EventsKafkaSinkTest, which expects the same events on
 * Kafka.
 */
package io.torridex.registry.events;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.sun.net.httpserver.HttpServer;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.restassured.path.json.JsonPath;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP sink: each change to an artifact is POSTed to the configured URL as a CloudEvent in binary mode.
 */
@QuarkusTest
@TestProfile(EventsHttpSinkTest.Profile.class)
public class EventsHttpSinkTest {

    /**
     * The event types in the order the steps of changeArtifact cause them. The Kafka test compares
     * this order; the HTTP test compares only the set.
     */
    static final List<String> TYPES = List.of("io.torridex.registry.artifact-created", "io.torridex.registry.artifact-updated",
            "io.torridex.registry.artifact-state-changed", "io.torridex.registry.artifact-rule-created",
            "io.torridex.registry.artifact-deleted");

    /**
     * Through the v2 API, creates an artifact, adds a version, deprecates it, adds a rule and deletes the artifact:
     * one event of each of {@link #TYPES}.
     */
    static void changeArtifact(String groupId) {
        // Each request must succeed before the next, since later ones act on the artifact the
        // first creates. The version 2.0 set here is checked in the artifact-updated event.
        String artifacts = "/apis/registry/v2/groups/" + groupId + "/artifacts";
        given().contentType("application/json").header("X-Registry-ArtifactId", "orders").header("X-Registry-Version", "1.0")
                .body("{\"type\":\"object\"}").post(artifacts).then().statusCode(200);
        given().contentType("application/json").header("X-Registry-Version", "2.0")
                .body("{\"type\":\"string\"}").post(artifacts + "/orders/versions").then().statusCode(200);
        given().contentType("application/json").body("{\"state\":\"DEPRECATED\"}").put(artifacts + "/orders/state")
                .then().statusCode(204);
        given().contentType("application/json").body("{\"type\":\"VALIDITY\",\"config\":\"FULL\"}")
                .post(artifacts + "/orders/rules").then().statusCode(204);
        // The delete yields the fifth event, artifact-deleted.
        given().delete(artifacts + "/orders").then().statusCode(204);
    }

    @Test
    public void eachChangeIsPostedAsCloudEvent() throws Exception {
        changeArtifact("http-events");
        Map<String, JsonPath> bodies = new HashMap<>();
        Set<String> ids = new HashSet<>();
        // Takes exactly one event per type, waiting up to 30 seconds for each; arrival order is
        // not checked here.
        for (int i = 0; i < TYPES.size(); i++) {
            // poll returns null on timeout, which the next assertion reports with the event's
            // index.
            Map<String, String> event = Listener.received.poll(30, TimeUnit.SECONDS);
            assertNotNull(event, "event " + i + " not received");
            assertEquals("1.0", event.get("ce-specversion"));
            assertEquals("/apis/registry", event.get("ce-source"));
            assertEquals("application/json", event.get("content-type"));
            // Ids go into a set so that duplicates shrink it; the later size check requires a
            // distinct id on every event.
            ids.add(event.get("ce-id"));
            bodies.put(event.get("ce-type"), JsonPath.from(event.get("body")));
        }
        // Bodies are keyed by type, so this proves each of the five types arrived.
        assertEquals(Set.copyOf(TYPES), bodies.keySet());
        assertEquals(TYPES.size(), ids.size());
        // In TYPES, index 1 is artifact-updated with the new version, 2 is the state change, and 3
        // is the rule with its type and configuration.
        assertEquals("2.0", bodies.get(TYPES.get(1)).getString("version"));
        assertEquals("DEPRECATED", bodies.get(TYPES.get(2)).getString("state"));
        assertEquals("VALIDITY", bodies.get(TYPES.get(3)).getString("rule"));
        assertEquals("FULL", bodies.get(TYPES.get(3)).getString("configuration"));
        bodies.values().forEach(body -> {
            assertEquals("http-events", body.getString("groupId"));
            assertEquals("orders", body.getString("artifactId"));
        });
    }

    public static class Profile implements QuarkusTestProfile {
        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(Listener.class));
        }
    }

    /**
     * The event sink target: a loopback HTTP listener that records each POST's headers and body.
     */
    public static class Listener implements QuarkusTestResourceLifecycleManager {

        /**
         * Static so the test method can read what the listener object receives. The server's
         * handler thread adds and the test thread polls, which a LinkedBlockingQueue allows across
         * threads.
         */
        static final BlockingQueue<Map<String, String>> received = new LinkedBlockingQueue<>();
        private HttpServer server;

        @Override
        public Map<String, String> start() {
            try {
                // Port 0 lets the system pick a free port, which is read back below for the sink
                // URL.
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/events", exchange -> {
                Map<String, String> event = new HashMap<>();
                // getFirst gives null for a header that is absent, and the test's assertions then
                // fail on it.
                for (String name : List.of("ce-id", "ce-type", "ce-source", "ce-specversion", "content-type")) {
                    event.put(name, exchange.getRequestHeaders().getFirst(name));
                }
                event.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                received.add(event);
                // A length of -1 sends 202 with no response body; closing the exchange ends the
                // request.
                exchange.sendResponseHeaders(202, -1);
                exchange.close();
            });
            server.start();
            return Map.of("registry.events.sink.test", "http://localhost:" + server.getAddress().getPort() + "/events");
        }

        @Override
        public void stop() {
            server.stop(0);
        }
    }
}
