/*
 * Checks that the artifact changes of EventsHttpSinkTest.changeArtifact reach a Kafka topic as
 * CloudEvent records, against a broker run as a separate process by stubs/kafka/start-kafka.sh.
 * The nested Broker resource starts that process before the application, waits until its port
 * accepts connections and points the registry's Kafka sink at it. The static bootstrapServers
 * field carries the address to the test's consumer. The test reads partition 0 of registry-events
 * from the start and checks each record's headers, key and body.
 */
package io.torridex.registry.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.path.json.JsonPath;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * The Kafka sink: each change to an artifact arrives on the topic as a CloudEvent record, against the real broker
 * that stubs/kafka/start-kafka.sh starts.
 */
@QuarkusTest
@TestProfile(EventsKafkaSinkTest.Profile.class)
public class EventsKafkaSinkTest {

    @Test
    public void eachChangeArrivesOnTheTopic() {
        EventsHttpSinkTest.changeArtifact("kafka-events");
        List<ConsumerRecord<String, String>> records = new ArrayList<>();
        Properties config = new Properties();
        config.put("bootstrap.servers", Broker.bootstrapServers);
        config.put("auto.offset.reset", "earliest");
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(config, new StringDeserializer(), new StringDeserializer())) {
            // assign reads partition 0 directly without a consumer group, and with no committed
            // offset, auto.offset.reset earliest starts at the first record.
            consumer.assign(List.of(new TopicPartition("registry-events", 0)));
            // Polls for up to 60 seconds until it holds one record per event type; with fewer
            // records, the list comparison below fails.
            long deadline = System.currentTimeMillis() + 60_000;
            while (records.size() < EventsHttpSinkTest.TYPES.size() && System.currentTimeMillis() < deadline) {
                consumer.poll(Duration.ofSeconds(1)).forEach(records::add);
            }
        }
        // Unlike the HTTP test, order matters: the records on one partition must follow the steps
        // of changeArtifact exactly. Header names here use ce_ with an underscore.
        assertEquals(EventsHttpSinkTest.TYPES, records.stream().map(r -> header(r, "ce_type")).collect(Collectors.toList()));
        for (ConsumerRecord<String, String> record : records) {
            // Each record is keyed by the artifact id.
            assertEquals("orders", record.key());
            assertEquals("1.0", header(record, "ce_specversion"));
            assertEquals("/apis/registry", header(record, "ce_source"));
            assertTrue(header(record, "ce_id").length() > 0);
            assertEquals("kafka-events", JsonPath.from(record.value()).getString("groupId"));
        }
        // Index 2 is the state change, as in TYPES.
        assertEquals("DEPRECATED", JsonPath.from(records.get(2).value()).getString("state"));
    }

    private static String header(ConsumerRecord<String, String> record, String name) {
        // Header values are raw bytes, decoded here as UTF-8.
        return new String(record.headers().lastHeader(name).value(), StandardCharsets.UTF_8);
    }

    public static class Profile implements QuarkusTestProfile {
        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(Broker.class));
        }
    }

    /**
     * Starts the Kafka broker of stubs/kafka on free loopback ports, and points the sink at it.
     */
    public static class Broker implements QuarkusTestResourceLifecycleManager {

        /**
         * Written in start and read by the test method, which runs on a different object.
         */
        static String bootstrapServers;
        private Process broker;

        @Override
        public Map<String, String> start() {
            try {
                // The script gets two free ports; only the first is waited on and used as the
                // bootstrap address.
                int port = freePort();
                broker = new ProcessBuilder("bash", "stubs/kafka/start-kafka.sh", String.valueOf(port), String.valueOf(freePort()))
                        .redirectErrorStream(true).redirectOutput(new File("target/kafka-broker.log")).start();
                // Allows up to five minutes (300000 ms) for the port to accept connections,
                // checking every 500 ms; if the process exits first, start fails at once.
                long deadline = System.currentTimeMillis() + 300_000;
                while (!listening(port)) {
                    if (!broker.isAlive() || System.currentTimeMillis() > deadline) {
                        throw new IllegalStateException("Kafka broker did not start: see target/kafka-broker.log");
                    }
                    Thread.sleep(500);
                }
                // Set only once the port accepts connections.
                bootstrapServers = "127.0.0.1:" + port;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return Map.of("registry.events.kafka.topic", "registry-events",
                    "registry.events.kafka.config.bootstrap.servers", bootstrapServers);
        }

        @Override
        public void stop() {
            // destroy asks the process to end; if it has not exited within 30 seconds, or the wait
            // is interrupted, it is killed forcibly.
            broker.destroy();
            try {
                if (!broker.waitFor(30, TimeUnit.SECONDS)) {
                    broker.destroyForcibly();
                }
            } catch (InterruptedException e) {
                broker.destroyForcibly();
            }
        }

        private static int freePort() throws IOException {
            // Binding port 0 picks a free port, and closing the socket releases it for the broker.
            try (ServerSocket socket = new ServerSocket(0)) {
                return socket.getLocalPort();
            }
        }

        private static boolean listening(int port) {
            // A successful connect means the broker is listening; the socket is closed right away.
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }
}
