/*
 * Liveness check that asks the storage on every call whether it is alive; it keeps no state and no
 * counter.
 */
package io.torridex.registry.metrics.health.liveness;

import io.torridex.registry.storage.RegistryStorage;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Liveness: whether the storage says it is alive.
 */
@ApplicationScoped
@Liveness
public class StorageLivenessCheck implements HealthCheck {

    @Inject
    RegistryStorage storage;

    /**
     * @see org.eclipse.microprofile.health.HealthCheck#call()
     */
    @Override
    public HealthCheckResponse call() {
        // An exception from isAlive propagates out of call rather than becoming DOWN.
        return HealthCheckResponse.named("StorageLivenessCheck").status(storage.isAlive()).build();
    }
}
