/*
 * Wraps the no-argument getSystemInfo$$superforward1 call as a Function that ends the interceptor
 * chain. apply ignores its input and calls the target's uninterrupted getSystemInfo.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

public class SystemResourceImpl_Subclass$$function$$1 implements Function {
    private final SystemResourceImpl_Subclass target;

    public Object apply(Object input) {
        return this.target.getSystemInfo$$superforward1();
    }

    public SystemResourceImpl_Subclass$$function$$1(SystemResourceImpl_Subclass target) {
        this.target = target;
    }
}
