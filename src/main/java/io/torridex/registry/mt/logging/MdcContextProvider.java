package io.torridex.registry.mt.logging;

import org.eclipse.microprofile.context.spi.ThreadContextProvider;
import org.eclipse.microprofile.context.spi.ThreadContextSnapshot;
import org.slf4j.MDC;

import java.util.Map;

/**
 * Carries the logging MDC (e.g. the tenant id the front filter puts there) over to the threads that run
 * contextual tasks (MicroProfile Context Propagation), and restores the thread's own MDC afterwards.
 */
public class MdcContextProvider implements ThreadContextProvider {

    /**
     * @see org.eclipse.microprofile.context.spi.ThreadContextProvider#currentContext(java.util.Map)
     */
    @Override
    public ThreadContextSnapshot currentContext(Map<String, String> props) {
        // The copy is null when the MDC is empty. The task then runs with a cleared MDC.
        return snapshot(MDC.getCopyOfContextMap());
    }

    /**
     * @see org.eclipse.microprofile.context.spi.ThreadContextProvider#clearedContext(java.util.Map)
     */
    @Override
    public ThreadContextSnapshot clearedContext(Map<String, String> props) {
        return snapshot(null);
    }

    /**
     * @see org.eclipse.microprofile.context.spi.ThreadContextProvider#getThreadContextType()
     */
    @Override
    public String getThreadContextType() {
        return "MDC";
    }

    /**
     * The snapshot is applied on the executing thread. That thread's own MDC is saved first and
     * restored when the task ends.
     */
    private static ThreadContextSnapshot snapshot(Map<String, String> captured) {
        return () -> {
            Map<String, String> previous = MDC.getCopyOfContextMap();
            apply(captured);
            return () -> apply(previous);
        };
    }

    private static void apply(Map<String, String> mdc) {
        if (mdc == null) {
            // Null clears the MDC, so the task does not see the executing thread's own entries.
            MDC.clear();
        } else {
            // Replaces the whole map instead of merging with the entries already there.
            MDC.setContextMap(mdc);
        }
    }
}
