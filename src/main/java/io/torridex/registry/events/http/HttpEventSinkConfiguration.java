package io.torridex.registry.events.http;

import io.torridex.registry.utils.RegistryProperties;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Properties;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

/**
 * Reads the HTTP event sinks from the configuration: one per {@code registry.events.sink.<name>=<url>}, plus the
 * single URL of {@code registry.events.ksink} (as Knative hands a sink to a service), named {@code k_sink}.
 */
@ApplicationScoped
public class HttpEventSinkConfiguration {

    @Inject
    @ConfigProperty(name = "registry.events.ksink")
    Optional<String> ksink;

    @Produces
    public HttpSinksConfiguration sinkConfig(@RegistryProperties("registry.events.sink") Properties properties) {
        List<HttpSinkConfiguration> sinks = new ArrayList<>();
        for (String name : properties.stringPropertyNames()) {
            sinks.add(new HttpSinkConfiguration(name, properties.getProperty(name)));
        }
        ksink.ifPresent(url -> sinks.add(new HttpSinkConfiguration("k_sink", url)));
        return new HttpSinksConfiguration(sinks);
    }
}
