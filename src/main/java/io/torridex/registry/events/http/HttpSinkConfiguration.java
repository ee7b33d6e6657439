package io.torridex.registry.events.http;

/**
 * One HTTP event sink: its name and the URL the events are POSTed to.
 */
public class HttpSinkConfiguration {

    private final String name;
    private final String endpoint;

    public HttpSinkConfiguration(String name, String endpoint) {
        this.name = name;
        this.endpoint = endpoint;
    }

    public String getName() {
        return name;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
