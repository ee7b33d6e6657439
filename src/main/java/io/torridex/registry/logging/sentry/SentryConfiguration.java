package io.torridex.registry.logging.sentry;

import io.quarkus.runtime.StartupEvent;
import io.sentry.Sentry;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * When {@code registry.enable.sentry} is true, starts the Sentry SDK at start-up, with the registry's version as
 * the release. The DSN and any other Sentry option come from Sentry's own configuration: the {@code SENTRY_DSN}
 * environment variable, the {@code sentry.dsn} system property or a {@code sentry.properties} file.
 */
@ApplicationScoped
public class SentryConfiguration {

    @Inject
    @ConfigProperty(name = "registry.enable.sentry", defaultValue = "false")
    Boolean enableSentry;

    @Inject
    io.torridex.registry.System system;

    public void onStart(@Observes StartupEvent event) throws Exception {
        if (enableSentry) {
            Sentry.init(options -> {
                options.setEnableExternalConfiguration(true);
                options.setRelease(system.getVersion());
            });
        }
    }
}
