/*
 * Adapts the owner's getCompatibilityChecker$$superforward1 into a java.util.function.Function, so
 * the interceptor chain can end in the superclass body; apply ignores its argument and returns the
 * unintercepted result.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

/**
 * Forwards to the superclass getCompatibilityChecker implementation.
 */
public class AsyncApiArtifactTypeUtilProvider_Subclass$$function$$6 implements Function {


    private final AsyncApiArtifactTypeUtilProvider_Subclass owner;

    @Override
    public Object apply(Object instance) {
        return owner.getCompatibilityChecker$$superforward1();
    }

    public AsyncApiArtifactTypeUtilProvider_Subclass$$function$$6(AsyncApiArtifactTypeUtilProvider_Subclass owner) {
        this.owner = owner;
    }
}
