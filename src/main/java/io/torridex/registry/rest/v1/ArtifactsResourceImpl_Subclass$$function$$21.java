/*
 * Passes the first parameter of an InvocationContext, cast to String, to
 * target.deleteArtifact$$superforward1 and returns null once that call finishes, since it produces
 * no value.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$21 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        target.deleteArtifact$$superforward1((String)args[0]);
        // Exceptions from the delete propagate out of apply, so null is returned only on success.
        return null;
    }

    public ArtifactsResourceImpl_Subclass$$function$$21(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
