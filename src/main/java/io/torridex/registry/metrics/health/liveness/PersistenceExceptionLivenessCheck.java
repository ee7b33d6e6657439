/*
 * Liveness check built on the shared error counter: suspectWithException logs the failure unless
 * logging is disabled and counts it, and call reports UP or DOWN from isUp. It carries the
 * Liveness qualifier and not Default, so it is injected with Liveness, as
 * PersistenceExceptionLivenessInterceptor does.
 */
package io.torridex.registry.metrics.health.liveness;

import io.torridex.registry.metrics.health.AbstractErrorCounterHealthCheck;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.slf4j.Logger;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Liveness: DOWN when the storage has failed {@code errorThreshold} times within the counter window, for the
 * status reset window.
 */
@ApplicationScoped
@Liveness
public class PersistenceExceptionLivenessCheck extends AbstractErrorCounterHealthCheck implements HealthCheck {

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceExceptionLivenessCheck.errorThreshold", defaultValue = "1")
    Integer configErrorThreshold;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceExceptionLivenessCheck.counterResetWindowDurationSec",
            defaultValue = "60")
    Integer configCounterResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceExceptionLivenessCheck.statusResetWindowDurationSec",
            defaultValue = "300")
    Integer configStatusResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceExceptionLivenessCheck.disableLogging", defaultValue = "false")
    Boolean disableLogging;

    @PostConstruct
    void init() {
        // With the defaults 1, 60 and 300, a first failure brings the count to 1, which does not
        // exceed the threshold. A second failure within 60 seconds brings it to 2 and turns the
        // check DOWN for 300 seconds, after which isUp clears it.
        init(configErrorThreshold, configCounterResetWindowDurationSec, configStatusResetWindowDurationSec);
    }

    /**
     * @see org.eclipse.microprofile.health.HealthCheck#call()
     */
    @Override
    public HealthCheckResponse call() {
        return HealthCheckResponse.named("PersistenceExceptionLivenessCheck").status(isUp()).build();
    }

    /**
     * Counts a failure of the storage.
     */
    public void suspectWithException(Throwable reason) {
        if (!disableLogging) {
            // Passing the Throwable as the last argument makes slf4j log its stack trace.
            log.warn("Liveness problem suspected in PersistenceExceptionLivenessCheck", reason);
        }
        suspectSuper();
    }
}
