/*
 * Forwards an InvocationContext's first two parameters, as String and EditableMetaData, to
 * target.updateArtifactMetaData$$superforward1 and returns null, since that call gives no value to
 * pass on.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.EditableMetaData;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$26 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        // x must be an InvocationContext; any other object makes this cast throw
        // ClassCastException.
        Object[] args = ((InvocationContext)x).getParameters();
        target.updateArtifactMetaData$$superforward1((String)args[0], (EditableMetaData)args[1]);
        return null;
    }

    public ArtifactsResourceImpl_Subclass$$function$$26(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
