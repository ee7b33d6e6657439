/*
 * Function that ends the interceptor chain for checkIfDeprecated. It forwards a Supplier, two
 * Strings and a ResponseBuilder, taken by position, to checkIfDeprecated$$superforward1.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

public class IdsResourceImplSubclassFunctionClosure4 implements Function {
    private final IdsResourceImpl_Subclass subclass;

    public IdsResourceImplSubclassFunctionClosure4(IdsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        Object value1 = parameters[0];
        Object value2 = parameters[1];
        Object value3 = parameters[2];
        Object value4 = parameters[3];
        this.subclass.checkIfDeprecated$$superforward1((Supplier)value1, (String)value2, (String)value3, (Response.ResponseBuilder)value4);
        // The forwarded call is used only as a statement, so apply yields null to satisfy the
        // Function contract.
        return null;
    }
}
