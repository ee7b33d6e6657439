package io.torridex.registry.metrics.health.liveness;

import io.torridex.registry.storage.AlreadyExistsException;
import io.torridex.registry.storage.NotFoundException;
import org.eclipse.microprofile.health.Liveness;

import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Reports the storage's failures to {@link PersistenceExceptionLivenessCheck}. A missing or already existing
 * entity is an answer, not a failure; errors listed as ignored by {@link LivenessUtil} do not count either.
 */
@Interceptor
@PersistenceExceptionLivenessApply
public class PersistenceExceptionLivenessInterceptor {

    @Inject
    @Liveness
    PersistenceExceptionLivenessCheck check;

    @Inject
    LivenessUtil livenessUtil;

    @AroundInvoke
    public Object intercept(InvocationContext context) throws Exception {
        try {
            return context.proceed();
        } catch (Exception e) {
            if (!(e instanceof NotFoundException || e instanceof AlreadyExistsException)
                    && !livenessUtil.isIgnoreError(e)) {
                check.suspectWithException(e);
            }
            throw e;
        }
    }
}
