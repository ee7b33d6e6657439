/*
 * Adapts the owner's createContentExtractor$$superforward1 into a java.util.function.Function, so
 * the interceptor chain can end in the superclass body; apply ignores its argument and returns the
 * unintercepted result.
 */
package io.torridex.registry.types.provider;

import java.util.function.Function;

/**
 * Forwards to the superclass createContentExtractor implementation.
 */
public class AsyncApiArtifactTypeUtilProvider_Subclass$$function$$3 implements Function {


    private final AsyncApiArtifactTypeUtilProvider_Subclass owner;

    @Override
    public Object apply(Object instance) {
        return owner.createContentExtractor$$superforward1();
    }

    public AsyncApiArtifactTypeUtilProvider_Subclass$$function$$3(AsyncApiArtifactTypeUtilProvider_Subclass owner) {
        this.owner = owner;
    }
}
