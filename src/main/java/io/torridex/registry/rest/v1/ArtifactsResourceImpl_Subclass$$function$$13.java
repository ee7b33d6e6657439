/*
 * Adapts an InvocationContext to a call on the wrapped ArtifactsResourceImpl_Subclass, passing its
 * first parameter, cast to String, to listArtifactRules$$superforward1 and returning that result.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$13 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        return target.listArtifactRules$$superforward1((String)args[0]);
    }

    public ArtifactsResourceImpl_Subclass$$function$$13(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
