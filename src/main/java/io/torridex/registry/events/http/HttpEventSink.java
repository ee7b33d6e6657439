/*
 * Forwards each event-bus message to every configured HTTP endpoint as a binary-mode CloudEvent
 * POST. handle creates one Vert.x HttpClient on the first message and reuses it. For each sink it
 * builds a request, copies the message's ce-* headers onto it and sends the message body. Sends
 * are asynchronous: handle returns once every request is started, and each outcome is only logged,
 * so a failing sink neither stops the others nor reaches the caller.
 */
package io.torridex.registry.events.http;

import io.torridex.registry.events.EventSink;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.Message;
import io.vertx.core.http.HttpClient;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.RequestOptions;
import org.slf4j.Logger;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Sends each event to every configured HTTP sink as a CloudEvent in binary mode: a POST with the JSON payload as
 * body and the CloudEvents attributes as {@code ce-*} headers.
 */
@ApplicationScoped
public class HttpEventSink implements EventSink {

    @Inject
    Logger log;

    @Inject
    HttpSinksConfiguration sinksConfiguration;

    @Inject
    Vertx vertx;

    private HttpClient client;

    /**
     * @see io.torridex.registry.events.EventSink#name()
     */
    @Override
    public String name() {
        return "HTTP";
    }

    /**
     * @see io.torridex.registry.events.EventSink#isConfigured()
     */
    @Override
    public boolean isConfigured() {
        return sinksConfiguration.isConfigured();
    }

    /**
     * @see io.torridex.registry.events.EventSink#handle(Message)
     */
    @Override
    public void handle(Message<Buffer> message) {
        // Created on first use rather than at injection, and kept in the field for later events.
        if (client == null) {
            client = vertx.createHttpClient();
        }
        // Read once, only to label the log lines of every sink.
        String type = message.headers().get("ce-type");
        for (HttpSinkConfiguration sink : sinksConfiguration.httpSinks()) {
            RequestOptions request = new RequestOptions()
                    .setMethod(HttpMethod.POST)
                    .setAbsoluteURI(sink.getEndpoint())
                    .putHeader("content-type", "application/json");
            // Only ce-* headers are copied; other message headers are not sent.
            message.headers().forEach(header -> {
                if (header.getKey().startsWith("ce-")) {
                    request.putHeader(header.getKey(), header.getValue());
                }
            });
            client.request(request)
                    .compose(req -> req.send(message.body()))
                    .onSuccess(response -> log.debug("Event {} sent to sink {}: {}", type, sink.getName(), response.statusCode()))
                    .onFailure(e -> log.error("Event {} not sent to sink {}", type, sink.getName(), e));
        }
    }
}
