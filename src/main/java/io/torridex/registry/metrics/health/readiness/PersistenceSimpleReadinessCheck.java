/*
 * Readiness check that asks the storage on every call whether it is ready and logs a warning each
 * time it is not; it keeps no state.
 */
package io.torridex.registry.metrics.health.readiness;

import io.torridex.registry.storage.RegistryStorage;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.slf4j.Logger;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Readiness: whether the storage says it is ready.
 */
@ApplicationScoped
@Readiness
public class PersistenceSimpleReadinessCheck implements HealthCheck {

    @Inject
    Logger log;

    @Inject
    RegistryStorage storage;

    /**
     * @see org.eclipse.microprofile.health.HealthCheck#call()
     */
    @Override
    public HealthCheckResponse call() {
        boolean ready = storage.isReady();
        // The warning repeats on every probe for as long as the storage stays unready.
        if (!ready) {
            log.warn("The storage is not ready");
        }
        return HealthCheckResponse.named("PersistenceSimpleReadinessCheck").status(ready).build();
    }
}
