/*
 * Unpacks an InvocationContext's four parameters by position and calls
 * target.checkIfDeprecated$$superforward1 with them; that call yields no value, so apply returns
 * null.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

public class ArtifactsResourceImpl_Subclass$$function$$18 implements Function {
    private final ArtifactsResourceImpl_Subclass target;

    @Override
    public Object apply(final Object x) {
        Object[] args = ((InvocationContext)x).getParameters();
        target.checkIfDeprecated$$superforward1((Supplier)args[0], (String)args[1], (String)args[2], (Response.ResponseBuilder)args[3]);
        // Function must return something, so null is returned once the void call completes.
        return null;
    }

    public ArtifactsResourceImpl_Subclass$$function$$18(final ArtifactsResourceImpl_Subclass target) {
        this.target = target;
    }
}
