package io.torridex.registry.metrics.health.liveness;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Tells which errors do not count against liveness: those whose class is listed in
 * {@code registry.liveness.errors.ignored}.
 */
@ApplicationScoped
public class LivenessUtil {

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.liveness.errors.ignored")
    Optional<List<String>> ignored;

    public boolean isIgnoreError(Throwable e) {
        boolean ignore = ignored.isPresent() && ignored.get().contains(e.getClass().getName());
        if (ignore) {
            log.debug("Ignored for liveness: {}", e.getClass().getName());
        }
        return ignore;
    }
}
