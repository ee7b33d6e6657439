/*
 * Forwards an InvocationContext's first three parameters, cast to String, RuleType and Rule, to
 * target.updateArtifactRuleConfig$$superforward1 and returns its result to the caller of apply.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactsResourceImpl_Subclass$$function$$8 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        // Trailing parameters beyond three are ignored, while fewer than three throw
        // ArrayIndexOutOfBoundsException.
        return target.updateArtifactRuleConfig$$superforward1((String)args[0], (RuleType)args[1], (Rule)args[2]);
    }

    public ArtifactsResourceImpl_Subclass$$function$$8(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
