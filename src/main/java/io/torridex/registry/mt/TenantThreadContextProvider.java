package io.torridex.registry.mt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;
import org.eclipse.microprofile.context.spi.ThreadContextSnapshot;

import java.util.Map;

/**
 * Carries the current tenant ({@link TenantContext}, kept per thread) over to the threads that run contextual
 * tasks (MicroProfile Context Propagation), and restores the thread's own tenant afterwards.
 */
public class TenantThreadContextProvider implements ThreadContextProvider {

    /**
     * @see org.eclipse.microprofile.context.spi.ThreadContextProvider#currentContext(java.util.Map)
     */
    @Override
    public ThreadContextSnapshot currentContext(Map<String, String> props) {
        // Captured on the submitting thread when the context is taken.
        return snapshot(capture());
    }

    /**
     * @see org.eclipse.microprofile.context.spi.ThreadContextProvider#clearedContext(java.util.Map)
     */
    @Override
    public ThreadContextSnapshot clearedContext(Map<String, String> props) {
        // Tasks run with no tenant, whatever the executing thread held.
        return snapshot(null);
    }

    /**
     * @see org.eclipse.microprofile.context.spi.ThreadContextProvider#getThreadContextType()
     */
    @Override
    public String getThreadContextType() {
        return "TorridexTenantContext";
    }

    private static ThreadContextSnapshot snapshot(RegistryTenantContext captured) {
        // Runs on the executing thread: it saves that thread's own tenant, installs the captured
        // one, and returns the step that puts the saved one back.
        return () -> {
            RegistryTenantContext previous = capture();
            apply(captured);
            // A null previous tenant clears the context, so the thread does not keep the task's
            // tenant.
            return () -> apply(previous);
        };
    }

    /**
     * @return the tenant of the current thread, null when none is set (or the container is not running)
     */
    private static RegistryTenantContext capture() {
        TenantContext tenantContext = tenantContext();
        // A context that is not loaded counts as no tenant, so the task then runs cleared.
        if (tenantContext == null || !tenantContext.isLoaded()) {
            return null;
        }
        // Captured as values at submission, so it does not follow later changes on the submitting
        // thread.
        return new RegistryTenantContext(tenantContext.tenantId(), tenantContext.tenantOwner(),
                tenantContext.limitsConfig(), tenantContext.getTenantStatus());
    }

    private static void apply(RegistryTenantContext ctx) {
        TenantContext tenantContext = tenantContext();
        // Without a running container there is nothing to set or clear.
        if (tenantContext == null) {
            return;
        }
        if (ctx == null) {
            tenantContext.clearContext();
        } else {
            tenantContext.setContext(ctx);
        }
    }

    private static TenantContext tenantContext() {
        ArcContainer container = Arc.container();
        // Null when the container is absent or not running. capture and apply then do nothing.
        return container == null || !container.isRunning() ? null
                : container.instance(TenantContext.class).get();
    }
}
