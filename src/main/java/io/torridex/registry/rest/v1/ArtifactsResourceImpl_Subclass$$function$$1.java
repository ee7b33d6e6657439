/*
 * Adapts an interceptor InvocationContext into a call on the wrapped
 * ArtifactsResourceImpl_Subclass: apply reads the context's parameters and passes them, cast by
 * position, to createArtifact$$superforward1, returning its result unchanged.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.IfExistsType;
import io.torridex.registry.types.ArtifactType;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$1 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        // The five arguments must come in this fixed order; a null element passes its cast, but a
        // wrongly typed one throws ClassCastException.
        return target.createArtifact$$superforward1((ArtifactType)args[0], (String)args[1], (IfExistsType)args[2], (Boolean)args[3], (InputStream)args[4]);
    }

    public ArtifactsResourceImpl_Subclass$$function$$1(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
