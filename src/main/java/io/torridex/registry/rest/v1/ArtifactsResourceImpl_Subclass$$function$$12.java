/*
 * Ignores its argument and returns target.getContentType$$superforward1(), so any input, even
 * null, leads to the same call on the wrapped ArtifactsResourceImpl_Subclass.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;

public class ArtifactsResourceImpl_Subclass$$function$$12 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        return target.getContentType$$superforward1();
    }

    public ArtifactsResourceImpl_Subclass$$function$$12(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
