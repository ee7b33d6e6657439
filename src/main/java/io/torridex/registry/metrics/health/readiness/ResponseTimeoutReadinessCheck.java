/*
 * Acts both as a readiness check and as a JAX-RS request and response filter. The request filter
 * stores System.nanoTime as a request property. The response filter compares the elapsed time with
 * the limit and counts an overrun in the shared error counter, and call reports isUp. Because the
 * start time is kept per request rather than in a field, the single application-scoped instance
 * can serve concurrent requests, and the counting itself is synchronized.
 */
package io.torridex.registry.metrics.health.readiness;

import io.torridex.registry.metrics.health.AbstractErrorCounterHealthCheck;

import java.io.IOException;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.ext.Provider;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.slf4j.Logger;

/**
 * Readiness: times every REST request, and goes DOWN when {@code errorThreshold} requests within the counter window
 * took longer than {@code timeoutSec}, for the status reset window.
 */
@ApplicationScoped
@Readiness
@Default
@Provider
public class ResponseTimeoutReadinessCheck extends AbstractErrorCounterHealthCheck
        implements HealthCheck, ContainerRequestFilter, ContainerResponseFilter {

    /**
     * Request-property key for the start time, prefixed with the class name to keep it apart from
     * other filters' properties.
     */
    private static final String START = ResponseTimeoutReadinessCheck.class.getName() + ".start";

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseTimeoutReadinessCheck.errorThreshold", defaultValue = "1")
    Instance<Integer> configErrorThreshold;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseTimeoutReadinessCheck.counterResetWindowDurationSec",
            defaultValue = "60")
    Instance<Integer> configCounterResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseTimeoutReadinessCheck.statusResetWindowDurationSec",
            defaultValue = "300")
    Instance<Integer> configStatusResetWindowDurationSec;

    @Inject
    @ConfigProperty(name = "registry.metrics.ResponseTimeoutReadinessCheck.timeoutSec", defaultValue = "10")
    Instance<Integer> configTimeoutSec;

    /**
     * The limit in nanoseconds, so it can be compared directly with System.nanoTime differences.
     */
    private long timeoutNanos;

    @PostConstruct
    void init() {
        init(configErrorThreshold.get(), configCounterResetWindowDurationSec.get(),
                configStatusResetWindowDurationSec.get());
        // The long literal makes the product a long: the default of 10 gives 10_000_000_000, which
        // does not fit in an int.
        timeoutNanos = configTimeoutSec.get() * 1_000_000_000L;
    }

    /**
     * @see org.eclipse.microprofile.health.HealthCheck#call()
     */
    @Override
    public HealthCheckResponse call() {
        return HealthCheckResponse.named("ResponseTimeoutReadinessCheck").status(isUp()).build();
    }

    /**
     * @see javax.ws.rs.container.ContainerRequestFilter#filter(javax.ws.rs.container.ContainerRequestContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        requestContext.setProperty(START, System.nanoTime());
    }

    /**
     * @see javax.ws.rs.container.ContainerResponseFilter#filter(javax.ws.rs.container.ContainerRequestContext, javax.ws.rs.container.ContainerResponseContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext)
            throws IOException {
        Object start = requestContext.getProperty(START);
        // No start is present when the request filter did not run, for example for a request that
        // no resource matched, because this filter is not PreMatching; such requests are never
        // counted. With the defaults, the second request slower than 10 seconds within 60 seconds
        // turns readiness DOWN for 300 seconds.
        if (start != null && System.nanoTime() - (Long) start > timeoutNanos) {
            log.warn("Readiness problem suspected in ResponseTimeoutReadinessCheck: {} {} took too long",
                    requestContext.getMethod(), requestContext.getUriInfo().getPath());
            suspectSuper();
        }
    }
}
