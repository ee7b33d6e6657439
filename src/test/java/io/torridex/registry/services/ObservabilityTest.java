/*
 * Checks behavior around every REST call: exceptions mapped to statuses and JSON error bodies,
 * audit log lines, request metrics, liveness and readiness driven by recent errors and slow
 * responses, log levels kept in storage, and error reports sent to Sentry. The profile shrinks
 * thresholds and windows so health checks change within seconds. A test resource points Sentry at
 * a free loopback port, where one test runs a small HTTP server. Tests that turn a check DOWN wait
 * with await until it is UP again, so later tests start healthy.
 */
package io.torridex.registry.services;

import static io.restassured.RestAssured.get;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.sentry.Sentry;
import io.torridex.registry.rules.RuleViolationException;
import io.torridex.registry.rules.validity.InvalidContentException;
import io.torridex.registry.services.http.RegistryExceptionMapperService;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.GroupAlreadyExistsException;
import io.torridex.registry.storage.LogConfigurationNotFoundException;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.types.LogLevel;
import io.torridex.registry.types.RuleType;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;
import javax.ws.rs.NotAllowedException;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Error mapping, audit, REST metrics, response liveness/readiness, log levels and Sentry, with short health windows
 * and Sentry on.
 */
@QuarkusTest
@TestProfile(ObservabilityTest.Profile.class)
public class ObservabilityTest {

    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // The test sees liveness UP after three counted errors and DOWN after the fourth. A
            // response over 1 second turns readiness DOWN. Both statuses reset after 2-second
            // windows. UnsupportedOperationException is left out of the error count, and the
            // log-level job runs every second.
            return Map.of("registry.metrics.ResponseErrorLivenessCheck.errorThreshold", "3",
                    "registry.metrics.ResponseErrorLivenessCheck.statusResetWindowDurationSec", "2",
                    "registry.metrics.ResponseTimeoutReadinessCheck.timeoutSec", "1",
                    "registry.metrics.ResponseTimeoutReadinessCheck.statusResetWindowDurationSec", "2",
                    "registry.liveness.errors.ignored", "java.lang.UnsupportedOperationException",
                    "registry.logconfigjob.every", "1s",
                    "registry.enable.sentry", "true");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(SentryDsn.class));
        }
    }

    /** Points Sentry at a free loopback port, where the test listens. */
    public static class SentryDsn implements QuarkusTestResourceLifecycleManager {
        @Override
        public Map<String, String> start() {
            // Port 0 takes a free port, and the socket closes at once so the test's server can
            // bind it later. The DSN goes into the sentry.dsn system property, and the port into
            // config as test.sentry.port.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("sentry.dsn", "http://key@127.0.0.1:" + socket.getLocalPort() + "/1");
                return Map.of("test.sentry.port", String.valueOf(socket.getLocalPort()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void stop() {
            // Removes the DSN set by start.
            System.clearProperty("sentry.dsn");
        }
    }

    @Inject
    RegistryExceptionMapperService mapper;

    @Inject
    LogConfigurationService logConfiguration;

    @Inject
    RegistryStorage storage;

    /**
     * Polls up to 100 times at 100 ms intervals, about 10 seconds, then asserts once more, so a
     * timeout fails on a fresh evaluation.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * An unmatched path yields a JSON body naming NotFoundException, with the path in message and
     * no stack-frame lines (tab-at) in detail.
     */
    @Test
    public void exceptionsToStatuses() {
        get("/apis/registry/v2/nothing-here").then().statusCode(404).contentType("application/json")
                .body("error_code", is(404)).body("name", is("NotFoundException"))
                .body("message", containsString("nothing-here")).body("detail", containsString("NotFoundException"))
                .body("detail", not(containsString("\tat ")));
        // The mapper is called directly for exceptions no endpoint here throws: missing artifact
        // 404, existing group and rule violation 409, invalid content 400, disallowed method 405.
        assertEquals(404, mapper.mapException(new ArtifactNotFoundException("g", "a")).getStatus());
        assertEquals(409, mapper.mapException(new GroupAlreadyExistsException("g")).getStatus());
        assertEquals(409, mapper.mapException(new RuleViolationException("x", RuleType.VALIDITY, "FULL", null))
                .getStatus());
        assertEquals(400, mapper.mapException(new InvalidContentException("x")).getStatus());
        assertEquals(405, mapper.mapException(new NotAllowedException("GET")).getStatus());
    }

    @Test
    public void auditLines() {
        // Copy-on-write because records may be published from request threads while the test reads
        // the list.
        List<String> lines = new CopyOnWriteArrayList<>();
        // A handler on the audit service's logger captures each message. It is removed in finally
        // so it doesn't collect lines from other tests.
        Logger audit = Logger.getLogger("io.torridex.registry.logging.audit.AuditLogService");
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        audit.addHandler(handler);
        try {
            // The X-Forwarded-For value appears as x_forwarded_for, while src_ip holds the direct
            // peer.
            given().header("X-Forwarded-For", "10.1.2.3").get("/test-support/audited/art-1").then().statusCode(200);
            given().get("/test-support/audited/art-2?conflict=true").then().statusCode(409).body("error_code", is(409));
            get("/apis/registry/v2/nothing-here").then().statusCode(404);
        } finally {
            audit.removeHandler(handler);
        }
        // Three calls give three lines: the audited success, the audited failure, and a request
        // line for the 404, which reached no audited method.
        assertEquals(3, lines.size(), lines.toString());
        // principal_id is empty for these anonymous requests, and the extracted parameters follow
        // in annotation order.
        assertTrue(lines.get(0).matches("registry\\.audit action=\"audited\" result=\"success\" src_ip=\"[0-9a-f.:]+\""
                + " x_forwarded_for=\"10\\.1\\.2\\.3\" principal_id=\"\" artifact_id=\"art-1\" conflict=\"false\""),
                lines.get(0));
        assertTrue(lines.get(1).contains("action=\"audited\" result=\"failure\""), lines.get(1));
        // The failure line adds the exception message as error_msg.
        assertTrue(lines.get(1).contains("artifact_id=\"art-2\" conflict=\"true\" error_msg=\"Incompatible\""));
        // A request line records method, path and response code instead of extracted parameters.
        assertTrue(lines.get(2).matches("registry\\.audit action=\"request\" result=\"failure\" src_ip=\"[0-9a-f.:]+\""
                + " principal_id=\"\" method=\"GET\" path=\"/apis/registry/v2/nothing-here\" response_code=\"404\""),
                lines.get(2));
    }

    /**
     * Matched requests are labelled by path template ({artifactId}), so m-1 and m-2 fall into one
     * series. The 404 is labelled path="unmatched".
     */
    @Test
    public void restMetrics() {
        get("/test-support/audited/m-1").then().statusCode(200);
        get("/test-support/audited/m-2").then().statusCode(200);
        get("/apis/registry/v2/nothing-here").then().statusCode(404);
        get("/metrics").then().statusCode(200)
                .body(containsString("rest_requests_counter_total{method=\"GET\",path=\"/test-support/audited/{artifactId}\","
                        + "status=\"200\",tenant=\"_\",}"))
                .body(containsString("rest_requests_seconds_count{method=\"GET\",path=\"/test-support/audited/{artifactId}\","
                        + "status=\"200\",tenant=\"_\",}"))
                .body(containsString("rest_requests_seconds_bucket{method=\"GET\",path=\"unmatched\",status=\"404\""));
    }

    @Test
    public void serverErrorsTurnLivenessDownAndReachSentry() throws Exception {
        List<String> sentryBodies = new CopyOnWriteArrayList<>();
        // Binds the port that SentryDsn chose, read back from the config value its start method
        // returned.
        HttpServer sentry = HttpServer.create(new InetSocketAddress("127.0.0.1",
                ConfigProvider.getConfig().getValue("test.sentry.port", Integer.class)), 0);
        sentry.createContext("/", exchange -> {
            InputStream body = exchange.getRequestBody();
            // A gzip-encoded request body is inflated first so the message can be found in plain
            // text.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(body);
            }
            sentryBodies.add(new String(body.readAllBytes()));
            // Length -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        sentry.start();
        try {
            get("/health/live").then().statusCode(200);
            // These five errors are of the ignored type, so liveness is still UP after the three
            // counted errors that follow.
            for (int i = 0; i < 5; i++) {
                get("/test-support/fail?ignored=true").then().statusCode(500);
            }
            String message = "boom-" + UUID.randomUUID();
            get("/test-support/fail?message=" + message).then().statusCode(500).body("error_code", is(500))
                    .body("name", is("IllegalStateException")).body("message", is(message));
            get("/test-support/fail?message=second").then().statusCode(500);
            get("/test-support/fail?message=third").then().statusCode(500);
            get("/health/live").then().statusCode(200).body("status", is("UP"));
            get("/test-support/fail?message=fourth").then().statusCode(500);
            get("/health/live").then().statusCode(503).body("status", is("DOWN"))
                    .body("checks.find { it.name == 'ResponseErrorLivenessCheck' }.status", is("DOWN"));
            // The random message lets the test find its own event among whatever else reaches the
            // server.
            await(() -> sentryBodies.stream().anyMatch(body -> body.contains(message)));
            // After the 2-second reset window, liveness must report UP again.
            await(() -> get("/health/live").statusCode() == 200);
        } finally {
            // Stops the server, then closes the Sentry client that was sending to it.
            sentry.stop(0);
            Sentry.close();
        }
    }

    /**
     * Two responses over the 1-second timeout turn readiness DOWN, and after the 2-second window
     * it must be UP again.
     */
    @Test
    public void slowResponsesTurnReadinessDown() throws Exception {
        get("/health/ready").then().statusCode(200);
        get("/test-support/slow").then().statusCode(200);
        get("/test-support/slow").then().statusCode(200);
        get("/health/ready").then().statusCode(503)
                .body("checks.find { it.name == 'ResponseTimeoutReadinessCheck' }.status", is("DOWN"));
        await(() -> get("/health/ready").statusCode() == 200);
    }

    @Test
    public void logLevels() throws Exception {
        // A logger name unused elsewhere, so it starts at INFO with nothing stored.
        String name = "io.torridex.test.levels";
        Logger logger = Logger.getLogger(name);
        assertEquals(LogLevel.INFO, logConfiguration.getLogConfiguration(name).getLevel());
        // setLogLevel sets the logger's level and stores it, as the next two asserts check.
        assertEquals(LogLevel.FINEST, logConfiguration.setLogLevel(name, LogLevel.FINEST).getLevel());
        assertEquals(Level.FINEST, logger.getLevel());
        assertEquals(LogLevel.FINEST, storage.getLogConfiguration(name).getLogLevel());
        assertEquals(name, logConfiguration.listLogConfigurations().get(0).getName());

        // The scheduled job puts back a level changed behind its back.
        logger.setLevel(Level.SEVERE);
        // The job, running every second here, restores the stored FINEST.
        await(() -> Level.FINEST.equals(logger.getLevel()));

        // Removal returns the level the logger goes back to, INFO, and deletes the stored entry.
        assertEquals(LogLevel.INFO, logConfiguration.removeLogLevelConfiguration(name).getLevel());
        assertThrows(LogConfigurationNotFoundException.class, () -> storage.getLogConfiguration(name));
        assertEquals(new ArrayList<>(), logConfiguration.listLogConfigurations());

        // A level removed by another instance sharing the storage is set back to the default by the job.
        logConfiguration.setLogLevel(name, LogLevel.FINEST);
        // checkLogLevel runs the job's check once by hand, so it records the stored FINEST before
        // the entry is removed straight from storage.
        logConfiguration.checkLogLevel();
        storage.removeLogConfiguration(name);
        // With the entry gone, this check resets the logger it had set back to INFO.
        logConfiguration.checkLogLevel();
        assertEquals(Level.INFO, logger.getLevel());
    }
}
