/*
 * Calls target.deleteArtifactRule$$superforward1 with the InvocationContext's first two
 * parameters, cast to String and RuleType in that order, then returns null because the call yields
 * nothing.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$22 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        // Parameter order must match the cast order; swapped non-null values fail with
        // ClassCastException.
        target.deleteArtifactRule$$superforward1((String)args[0], (RuleType)args[1]);
        return null;
    }

    public ArtifactsResourceImpl_Subclass$$function$$22(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
