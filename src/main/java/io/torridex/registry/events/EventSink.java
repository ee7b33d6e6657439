package io.torridex.registry.events;

import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.Message;

/**
 * A destination of the registry's events. {@link EventsServiceImpl} hands every event to each configured sink as
 * an event bus message: the JSON payload as body, the CloudEvents attributes as headers named as in the HTTP
 * binding ({@code ce-id}, {@code ce-type}, {@code ce-source}, {@code ce-specversion}) and, for a change to an
 * artifact, the header {@link #ARTIFACT_ID_HEADER}.
 */
public interface EventSink {

    String ARTIFACT_ID_HEADER = "artifactId";

    String name();

    boolean isConfigured();

    /**
     * Delivers one event; called off the event loop.
     */
    void handle(Message<Buffer> message);
}
