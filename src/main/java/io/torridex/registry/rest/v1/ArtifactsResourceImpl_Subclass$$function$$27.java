/*
 * Calls target.updateArtifactState$$superforward1 with the first two InvocationContext parameters,
 * cast to String and UpdateState, and returns null after it completes.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.UpdateState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$27 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        target.updateArtifactState$$superforward1((String)args[0], (UpdateState)args[1]);
        // An exception thrown by the state update leaves apply before this return.
        return null;
    }

    public ArtifactsResourceImpl_Subclass$$function$$27(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
