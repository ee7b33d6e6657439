/*
 * Checks that under default settings the registry neither wraps its storage in an events decorator
 * nor publishes anything. It asserts the events service reports itself unconfigured and inspects
 * the bean behind the storage proxy. It then listens on the local "registry-events" address while
 * an artifact change runs, and expects no message.
 */
package io.torridex.registry.events;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.ClientProxy;
import io.quarkus.test.junit.QuarkusTest;
import io.torridex.registry.storage.RegistryStorage;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.eventbus.MessageConsumer;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * With no sink configured (the default settings), the storage has no events decorator and nothing is published.
 */
@QuarkusTest
public class EventsNoSinkTest {

    @Inject
    RegistryStorage storage;

    @Inject
    EventsService eventsService;

    @Inject
    EventBus eventBus;

    @Test
    public void nothingIsSentWithoutSink() throws Exception {
        assertFalse(eventsService.isConfigured());
        // The injected storage is a client proxy, so arc_contextualInstance is needed to reach the
        // real bean; an instanceof test on the proxy itself could never match the decorator.
        assertFalse(((ClientProxy) storage).arc_contextualInstance() instanceof EventSourcedRegistryStorage);
        List<Object> published = new CopyOnWriteArrayList<>();
        MessageConsumer<Object> consumer = eventBus.localConsumer("registry-events", message -> published.add(message.body()));
        EventsHttpSinkTest.changeArtifact("no-events");
        // The pause gives any asynchronous publish time to reach the consumer before it is
        // unregistered, so the empty check cannot pass merely because it ran too early.
        Thread.sleep(500);
        consumer.unregister();
        assertTrue(published.isEmpty());
    }
}
