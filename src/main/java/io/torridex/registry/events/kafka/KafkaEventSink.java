package io.torridex.registry.events.kafka;

import io.torridex.registry.events.EventSink;
import io.torridex.registry.utils.RegistryProperties;
import io.torridex.registry.utils.kafka.ProducerActions;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.Message;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.header.Header;
import org.apache.kafka.common.header.internals.RecordHeader;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Sends each event to the Kafka topic {@code registry.events.kafka.topic} as a CloudEvent in binary mode: the JSON
 * payload as value, the artifact id as key and the CloudEvents attributes as {@code ce_*} headers (the Kafka
 * binding's names). The producer settings are those under {@code registry.events.kafka.config}.
 */
@ApplicationScoped
public class KafkaEventSink implements EventSink {

    @Inject
    Logger log;

    @Inject
    @RegistryProperties(value = "registry.events.kafka.config", defaults = "ssl.endpoint.identification.algorithm=https")
    Properties producerProperties;

    @Inject
    @ConfigProperty(name = "registry.events.kafka.topic")
    Optional<String> eventsTopic;

    @Inject
    @ConfigProperty(name = "registry.events.kafka.topic-partition")
    Optional<Integer> eventsTopicPartition;

    /**
     * Guarded by the lock of getProducer. Stays null until the first event is handled.
     */
    private ProducerActions<String, byte[]> producer;

    /**
     * Names the producer after the registry unless the settings name it.
     */
    @PostConstruct
    public void init() {
        // A client.id given in the settings is kept.
        producerProperties.putIfAbsent("client.id", "registry-events");
    }

    /**
     * @see io.torridex.registry.events.EventSink#name()
     */
    @Override
    public String name() {
        return "Kafka";
    }

    /**
     * @see io.torridex.registry.events.EventSink#isConfigured()
     */
    @Override
    public boolean isConfigured() {
        // Only the topic is required. handle reads the topic with get(), so it must only be called
        // when this returns true.
        return eventsTopic.isPresent();
    }

    /**
     * @return the producer, created on first use
     */
    public synchronized ProducerActions<String, byte[]> getProducer() {
        // The producer is created once and shared by all events. It is never created if no event
        // is ever sent.
        if (producer == null) {
            producer = ProducerActions.create(producerProperties, new StringSerializer(), new ByteArraySerializer());
        }
        return producer;
    }

    /**
     * @see io.torridex.registry.events.EventSink#handle(Message)
     */
    @Override
    public void handle(Message<Buffer> message) {
        List<Header> headers = new ArrayList<>();
        headers.add(new RecordHeader("content-type", "application/json".getBytes(StandardCharsets.UTF_8)));
        message.headers().forEach(header -> {
            // Only headers starting with "ce-" are copied, renamed to the Kafka binding's form:
            // ce-type becomes ce_type. Other headers are dropped.
            if (header.getKey().startsWith("ce-")) {
                headers.add(new RecordHeader("ce_" + header.getKey().substring(3), header.getValue().getBytes(StandardCharsets.UTF_8)));
            }
        });
        // Read now so the failure log below can name the event.
        String type = message.headers().get("ce-type");
        // With no partition configured, null lets the producer pick one from the key, so events
        // with the same artifact id go to the same partition.
        ProducerRecord<String, byte[]> record = new ProducerRecord<>(eventsTopic.get(), eventsTopicPartition.orElse(null),
                message.headers().get(ARTIFACT_ID_HEADER), message.body().getBytes(), headers);
        // The send is asynchronous and handle returns before it completes. A failure is only
        // logged, and the event is not resent.
        getProducer().apply(record).whenComplete((metadata, e) -> {
            if (e != null) {
                log.error("Event {} not sent to topic {}", type, eventsTopic.get(), e);
            }
        });
    }
}
