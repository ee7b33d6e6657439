/*
 * Adapts an InvocationContext to target.handleIfExists$$superforward1, unpacking six positional
 * parameters and returning that call's result unchanged to the caller of apply.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.rest.v1.beans.IfExistsType;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$3 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        // The order is ArtifactType, String, IfExistsType, ContentHandle, String, Boolean; the
        // casts can't tell the two String slots apart, so swapping those would pass silently.
        return target.handleIfExists$$superforward1((ArtifactType)args[0], (String)args[1], (IfExistsType)args[2], (ContentHandle)args[3], (String)args[4], (Boolean)args[5]);
    }

    public ArtifactsResourceImpl_Subclass$$function$$3(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
