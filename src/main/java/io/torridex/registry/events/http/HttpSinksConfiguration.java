/*
 * Holds the list of HTTP sinks built from configuration; an empty list makes HttpEventSink report
 * itself as not configured.
 */
package io.torridex.registry.events.http;

import java.util.List;

/**
 * The HTTP event sinks configured.
 */
public class HttpSinksConfiguration {

    private final List<HttpSinkConfiguration> sinks;

    public HttpSinksConfiguration(List<HttpSinkConfiguration> sinks) {
        this.sinks = sinks;
    }

    public List<HttpSinkConfiguration> httpSinks() {
        return sinks;
    }

    public boolean isConfigured() {
        return !sinks.isEmpty();
    }
}
