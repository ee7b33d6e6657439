/*
 * Turns an InvocationContext into a call to target.updateArtifact$$superforward1 with a String, an
 * ArtifactType and an InputStream taken from its parameters by position, and returns the result.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.types.ArtifactType;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$5 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        // The InputStream is handed over as is; apply neither reads nor closes it.
        return target.updateArtifact$$superforward1((String)args[0], (ArtifactType)args[1], (InputStream)args[2]);
    }

    public ArtifactsResourceImpl_Subclass$$function$$5(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
