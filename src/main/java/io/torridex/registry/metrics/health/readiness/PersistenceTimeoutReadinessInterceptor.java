/*
 * Measures the wall-clock duration of each intercepted storage call and reports the call to
 * PersistenceTimeoutReadinessCheck when it exceeds that check's timeout.
 */
package io.torridex.registry.metrics.health.readiness;

import org.eclipse.microprofile.health.Readiness;
import org.slf4j.Logger;

import java.time.Duration;
import java.time.Instant;

import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Reports the storage calls that take longer than the configured timeout to
 * {@link PersistenceTimeoutReadinessCheck}.
 */
@Interceptor
@PersistenceTimeoutReadinessApply
public class PersistenceTimeoutReadinessInterceptor {

    @Inject
    Logger log;

    @Inject
    @Readiness
    PersistenceTimeoutReadinessCheck check;

    @AroundInvoke
    public Object intercept(InvocationContext context) throws Exception {
        Instant start = Instant.now();
        try {
            return context.proceed();
        } finally {
            Duration took = Duration.between(start, Instant.now());
            if (took.compareTo(check.getTimeout()) > 0) {
                log.warn("Storage method {} took {} ms", context.getMethod().getName(), took.toMillis());
                check.suspect();
            }
        }
    }
}
