/*
 * Adapts the owner's getArtifactType$$superforward1 into a java.util.function.Function, so the
 * interceptor chain can end in the superclass body; apply ignores its argument and returns the
 * unintercepted result.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

/**
 * Forwards to the superclass getArtifactType implementation.
 */
public class AsyncApiArtifactTypeUtilProvider_Subclass$$function$$9 implements Function {


    private final AsyncApiArtifactTypeUtilProvider_Subclass owner;

    @Override
    public Object apply(Object instance) {
        return owner.getArtifactType$$superforward1();
    }

    public AsyncApiArtifactTypeUtilProvider_Subclass$$function$$9(AsyncApiArtifactTypeUtilProvider_Subclass owner) {
        this.owner = owner;
    }
}
