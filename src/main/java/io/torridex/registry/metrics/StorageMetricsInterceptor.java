/*
 * Times each intercepted storage call with a Micrometer sample that starts before the call and
 * stops once the outcome is known, recording the tenant, the method name and a success flag. A
 * synchronous result or a thrown exception is recorded at once. A CompletionStage result is
 * recorded when the stage completes, and counts as a success only if it completed without an
 * error.
 */
package io.torridex.registry.metrics;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;
import io.torridex.registry.mt.TenantContext;
import org.eclipse.microprofile.context.ThreadContext;

import java.util.concurrent.CompletionStage;

import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Times every storage call in the {@value #STORAGE_METHOD_CALL} timer, tagged with the tenant, the method and
 * whether it succeeded. A call that answers with a {@link CompletionStage} is timed until the stage completes.
 */
@Interceptor
@StorageMetricsApply
public class StorageMetricsInterceptor {

    public static final String STORAGE_METHOD_CALL = "storage_method_call";

    @Inject
    MeterRegistry registry;

    @Inject
    TenantContext tenantContext;

    @Inject
    ThreadContext threadContext;

    @AroundInvoke
    public Object intercept(InvocationContext context) throws Exception {
        Timer.Sample sample = Timer.start(registry);
        // The tenant is read here, on the calling thread, and captured by the completion callback,
        // so a stage that finishes on another thread is still tagged with the caller's tenant.
        String tenantId = tenantContext.tenantId();
        String method = context.getMethod().getName();
        Object result;
        try {
            result = context.proceed();
        } catch (Exception e) {
            record(sample, tenantId, method, false);
            throw e;
        }
        if (result instanceof CompletionStage) {
            // The caller receives the stage returned by withContextCapture and whenComplete, not
            // the original one.
            return threadContext.withContextCapture((CompletionStage<?>) result)
                    .whenComplete((value, error) -> record(sample, tenantId, method, error == null));
        }
        record(sample, tenantId, method, true);
        return result;
    }

    private void record(Timer.Sample sample, String tenantId, String method, boolean success) {
        sample.stop(Timer.builder(STORAGE_METHOD_CALL)
                .description("Calls of the registry storage")
                .tag("tenant", tenantId)
                .tag("method", method)
                .tag("success", String.valueOf(success))
                .register(registry));
    }
}
