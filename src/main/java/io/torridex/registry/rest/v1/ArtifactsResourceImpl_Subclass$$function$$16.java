/*
 * Turns an InvocationContext into a call to target.getArtifactVersion$$superforward1 with the
 * context's first two parameters, and returns the result.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$16 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        // The version is a boxed Integer, so a null element passes the cast and reaches the target
        // as null.
        return target.getArtifactVersion$$superforward1((String)args[0], (Integer)args[1]);
    }

    public ArtifactsResourceImpl_Subclass$$function$$16(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
