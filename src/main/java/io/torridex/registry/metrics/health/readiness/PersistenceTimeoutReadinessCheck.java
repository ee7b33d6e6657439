/*
 * Readiness check fed by PersistenceTimeoutReadinessInterceptor. The interceptor compares each
 * storage call's duration with getTimeout and calls suspect for slow ones, which logs them and
 * counts them in the shared error counter, and call reports isUp. It is injected with the
 * Readiness qualifier.
 */
package io.torridex.registry.metrics.health.readiness;

import io.torridex.registry.metrics.health.AbstractErrorCounterHealthCheck;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.slf4j.Logger;

import java.time.Duration;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Readiness: DOWN when {@code errorThreshold} storage calls within the counter window took longer than
 * {@code timeoutSec}, for the status reset window.
 */
@ApplicationScoped
@Readiness
public class PersistenceTimeoutReadinessCheck extends AbstractErrorCounterHealthCheck implements HealthCheck {

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceTimeoutReadinessCheck.errorThreshold", defaultValue = "5")
    Integer configErrorThreshold;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceTimeoutReadinessCheck.counterResetWindowDurationSec",
            defaultValue = "60")
    Integer configCounterResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceTimeoutReadinessCheck.statusResetWindowDurationSec",
            defaultValue = "300")
    Integer configStatusResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.PersistenceTimeoutReadinessCheck.timeoutSec", defaultValue = "15")
    Integer configTimeoutSec;

    /**
     * Derived once in init from timeoutSec, and null until then.
     */
    private Duration timeout;

    @PostConstruct
    void init() {
        // With the defaults 5, 60 and 300, the count has to exceed 5, so the sixth slow call
        // within 60 seconds turns readiness DOWN for 300 seconds.
        init(configErrorThreshold, configCounterResetWindowDurationSec, configStatusResetWindowDurationSec);
        // The default of 15 gives a 15-second limit, and a call counts as slow only when it took
        // strictly longer.
        timeout = Duration.ofSeconds(configTimeoutSec);
    }

    /**
     * @see org.eclipse.microprofile.health.HealthCheck#call()
     */
    @Override
    public HealthCheckResponse call() {
        return HealthCheckResponse.named("PersistenceTimeoutReadinessCheck").status(isUp()).build();
    }

    /**
     * @return how long a storage call may take
     */
    public Duration getTimeout() {
        return timeout;
    }

    /**
     * Counts a storage call that took too long.
     */
    public void suspect() {
        log.warn("Readiness problem suspected in PersistenceTimeoutReadinessCheck: a storage call timed out");
        suspectSuper();
    }
}
