/*
 * Function that ends the interceptor chain for getContentByGlobalId by passing the first
 * intercepted parameter, cast to Integer, to the subclass's superforward method.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class IdsResourceImplSubclassFunctionClosure implements Function {
    private final IdsResourceImpl_Subclass subclass;

    public IdsResourceImplSubclassFunctionClosure(IdsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        Object globalId = parameters[0];
        return this.subclass.getContentByGlobalId$$superforward1((Integer)globalId);
    }
}
