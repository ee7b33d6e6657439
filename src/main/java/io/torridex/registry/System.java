/*
 * Holds four strings injected from the registry.name, registry.description, registry.version and
 * registry.date properties and returns them unchanged. None has a default, so each property must
 * be set for injection to succeed. Inside this package the simple name System means this class,
 * not java.lang.System.
 */
package io.torridex.registry;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * What the registry is: its name, description, version and build date, from the configuration.
 */
@ApplicationScoped
public class System {

    @Inject
    @ConfigProperty(name = "registry.name")
    String name;

    @Inject
    @ConfigProperty(name = "registry.description")
    String description;

    @Inject
    @ConfigProperty(name = "registry.version")
    String version;

    @Inject
    @ConfigProperty(name = "registry.date")
    String date;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

    public String getDate() {
        return date;
    }
}
