package io.torridex.registry.events;

import io.torridex.registry.events.dto.RegistryEventType;

import java.util.Optional;

/**
 * Publishes the registry's changes as events to the configured event sinks.
 */
public interface EventsService {

    /**
     * Publishes one change, when a sink is configured.
     * @param type the kind of change
     * @param artifactId the artifact changed, if the change is to one (the key of the event)
     * @param data the payload, sent as JSON
     */
    void triggerEvent(RegistryEventType type, Optional<String> artifactId, Object data);

    /**
     * @return whether any event sink is configured
     */
    boolean isConfigured();
}
