/*
 * The same error-counter liveness check as the persistence one, under its own configuration
 * prefix: each suspectWithException counts one error and call reports isUp. Default is declared
 * next to the Liveness qualifier, so the bean also resolves for unqualified injection points.
 */
package io.torridex.registry.metrics.health.liveness;

import io.torridex.registry.metrics.health.AbstractErrorCounterHealthCheck;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Default;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.slf4j.Logger;

/**
 * Liveness: DOWN when the REST API answered {@code errorThreshold} server errors within the counter window, for the
 * status reset window.
 */
@ApplicationScoped
@Liveness
@Default
public class ResponseErrorLivenessCheck extends AbstractErrorCounterHealthCheck implements HealthCheck {

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseErrorLivenessCheck.errorThreshold", defaultValue = "1")
    Integer configErrorThreshold;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseErrorLivenessCheck.counterResetWindowDurationSec",
            defaultValue = "60")
    Integer configCounterResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseErrorLivenessCheck.statusResetWindowDurationSec",
            defaultValue = "300")
    Integer configStatusResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseErrorLivenessCheck.disableLogging", defaultValue = "false")
    Boolean disableLogging;

    @PostConstruct
    void init() {
        // With the defaults 1, 60 and 300, the count must exceed the threshold, so the second
        // error reported within 60 seconds turns the check DOWN for 300 seconds. Each further trip
        // while it is DOWN pushes the end later.
        init(configErrorThreshold, configCounterResetWindowDurationSec, configStatusResetWindowDurationSec);
    }

    /**
     * @see org.eclipse.microprofile.health.HealthCheck#call()
     */
    @Override
    public HealthCheckResponse call() {
        return HealthCheckResponse.named("ResponseErrorLivenessCheck").status(isUp()).build();
    }

    /**
     * Counts a server error of the REST API.
     */
    public void suspectWithException(Throwable reason) {
        if (!disableLogging) {
            // Only toString is logged, that is the exception class and message, without a stack
            // trace.
            log.warn("Liveness problem suspected in ResponseErrorLivenessCheck: {}", reason.toString());
        }
        suspectSuper();
    }
}
