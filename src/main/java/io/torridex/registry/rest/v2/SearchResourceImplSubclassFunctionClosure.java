/*
 * Turns an intercepted canonicalizeContent call into a Function. apply reads the call's arguments
 * from the InvocationContext it is given and passes them to the target's
 * canonicalizeContent$$superforward1.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SearchResourceImplSubclassFunctionClosure implements Function {
    private final SearchResourceImpl_Subclass target;

    public Object apply(Object input) {
        Object[] parameters = ((InvocationContext)input).getParameters();
        // Arguments are read by position: index 0 must be the ArtifactType and index 1 the
        // ContentHandle, or the casts below throw ClassCastException.
        Object artifactType = parameters[0];
        Object content = parameters[1];
        return this.target.canonicalizeContent$$superforward1((ArtifactType)artifactType, (ContentHandle)content);
    }

    public SearchResourceImplSubclassFunctionClosure(SearchResourceImpl_Subclass target) {
        this.target = target;
    }
}
