/*
 * Publishes registry changes as CloudEvents on the local Vert.x event bus and connects the
 * configured sinks to it. At startup init registers one local consumer per configured sink at a
 * single shared address; triggerEvent serializes the payload with Jackson, adds the CloudEvents
 * headers and publishes, so each consumer receives every event. isConfigured is computed once and
 * gates triggerEvent.
 */
package io.torridex.registry.events;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.runtime.StartupEvent;
import io.torridex.registry.events.dto.RegistryEventType;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.DeliveryOptions;
import io.vertx.core.eventbus.EventBus;
import org.slf4j.Logger;

import java.util.Optional;
import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

/**
 * Publishes each registry change as a CloudEvent on the Vert.x event bus, where every configured {@link EventSink}
 * consumes it on a worker thread, in order.
 */
@ApplicationScoped
public class EventsServiceImpl implements EventsService {

    /**
     * The one address both the consumers in init and the publish in triggerEvent use; changing
     * either side alone stops delivery.
     */
    private static final String ADDRESS = "registry-events";
    private static final String SOURCE = "/apis/registry";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Inject
    Logger log;

    @Inject
    Vertx vertx;

    @Inject
    EventBus eventBus;

    @Inject
    Instance<EventSink> sinks;

    /**
     * Boxed so null means not yet computed; the first answer is kept for the life of the bean.
     */
    private Boolean configured;

    /**
     * Subscribes every configured sink to the events.
     */
    public void init(@Observes StartupEvent event) {
        for (EventSink sink : sinks) {
            if (sink.isConfigured()) {
                log.info("Registry events are sent to the {} sink", sink.name());
                // Each sink handles the message on a worker thread; the ordered flag of
                // executeBlocking runs the blocking tasks of one context one after another, so a
                // sink sees events in order.
                eventBus.<Buffer>localConsumer(ADDRESS, message -> vertx.executeBlocking(promise -> {
                    sink.handle(message);
                    promise.complete();
                }, true));
            }
        }
    }

    /**
     * @see io.torridex.registry.events.EventsService#isConfigured()
     */
    @Override
    public boolean isConfigured() {
        if (configured == null) {
            configured = sinks.stream().anyMatch(EventSink::isConfigured);
        }
        return configured;
    }

    /**
     * @see io.torridex.registry.events.EventsService#triggerEvent(RegistryEventType, Optional, Object)
     */
    @Override
    public void triggerEvent(RegistryEventType type, Optional<String> artifactId, Object data) {
        // Returns before any serialization when no sink is configured.
        if (!isConfigured()) {
            return;
        }
        Buffer body;
        try {
            body = Buffer.buffer(MAPPER.writeValueAsBytes(data));
        } catch (JsonProcessingException e) {
            log.error("Event {} not sent: its payload cannot be written as JSON", type, e);
            return;
        }
        // A fresh random UUID gives each event its own ce-id.
        DeliveryOptions options = new DeliveryOptions()
                .addHeader("ce-id", UUID.randomUUID().toString())
                .addHeader("ce-specversion", "1.0")
                .addHeader("ce-source", SOURCE)
                .addHeader("ce-type", type.cloudEventType());
        // Added only for changes that name an artifact.
        artifactId.ifPresent(id -> options.addHeader(EventSink.ARTIFACT_ID_HEADER, id));
        // publish, unlike send, delivers to every consumer at the address, so each configured sink
        // gets its own copy.
        eventBus.publish(ADDRESS, body, options);
    }
}
