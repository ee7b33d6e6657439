/*
 * Adapts the interceptor chain's final step back to `getSchema`: it reads the invocation context's
 * parameters, unboxes the first one to an `int` and calls the subclass's super-forwarding method.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SchemasResourceImpl_Subclass$$function$$1 implements Function {
    private final SchemasResourceImpl_Subclass subclass;

    public Object apply(Object ctx) {
        Object[] parameters = ((InvocationContext) ctx).getParameters();
        // Index 0 holds the `Integer` boxed by `SchemasResourceImpl_Subclass.getSchema`.
        return subclass.getSchema$$superforward1(((Integer) parameters[0]).intValue());
    }

    public SchemasResourceImpl_Subclass$$function$$1(SchemasResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }
}
