/*
 * Unpacks four InvocationContext parameters and returns the result of
 * target.updateArtifactInternal$$superforward1 applied to them.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$6 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        // Slots 0 and 3 are both String, so nothing here checks their order; a mix-up reaches the
        // target unnoticed instead of failing a cast.
        return target.updateArtifactInternal$$superforward1((String)args[0], (ArtifactType)args[1], (ContentHandle)args[2], (String)args[3]);
    }

    public ArtifactsResourceImpl_Subclass$$function$$6(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
