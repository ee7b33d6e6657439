/*
 * Builds a new Properties object for each injection point that carries RegistryProperties. It
 * first adds the annotation's key=value defaults, then every configuration entry under each listed
 * prefix with the prefix removed, so configured values override defaults. When two prefixes yield
 * the same stripped key, the later prefix wins.
 */
package io.torridex.registry;

import java.util.Properties;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import io.torridex.registry.utils.RegistryProperties;

/**
 * Produces the {@link RegistryProperties} injection points: the configuration under their prefixes.
 */
@ApplicationScoped
public class AppConfiguration {

    @Produces
    @RegistryProperties("")
    public Properties properties(InjectionPoint ip) {
        RegistryProperties annotation = ip.getAnnotated().getAnnotation(RegistryProperties.class);
        Properties properties = new Properties();
        // Each default must contain '=', and the split is at the first one, so "a=b=c" gives key a
        // with value b=c.
        for (String entry : annotation.defaults()) {
            int eq = entry.indexOf('=');
            properties.put(entry.substring(0, eq), entry.substring(eq + 1));
        }
        Config config = ConfigProvider.getConfig();
        for (String prefix : annotation.value()) {
            // The prefix "registry.kafka" becomes "registry.kafka.", so registry.kafka.retries is
            // stored as retries and registry.kafkax does not match.
            String dotted = prefix.endsWith(".") ? prefix : prefix + ".";
            for (String key : config.getPropertyNames()) {
                if (key.startsWith(dotted)) {
                    config.getOptionalValue(key, String.class)
                        .ifPresent(value -> properties.put(key.substring(dotted.length()), value));
                }
            }
        }
        return properties;
    }
}
