/*
 * Function that ends the interceptor chain for getContentByHash by passing the first intercepted
 * parameter, cast to String, to the subclass's superforward method.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class IdsResourceImplSubclassFunctionClosure2 implements Function {
    private final IdsResourceImpl_Subclass subclass;

    public IdsResourceImplSubclassFunctionClosure2(IdsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        Object contentHash = parameters[0];
        return this.subclass.getContentByHash$$superforward1((String)contentHash);
    }
}
