/*
 * Function that casts the first InvocationContext parameter to Rule and passes it to
 * createGlobalRule$$superforward1 on the held subclass.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.Rule;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RulesResourceImplSubclassFunctionClosure4 implements Function {
    private final RulesResourceImpl_Subclass subclass;

    public RulesResourceImplSubclassFunctionClosure4(RulesResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        this.subclass.createGlobalRule$$superforward1((Rule)parameters[0]);
        // The forwarded method yields no value, so apply returns null to satisfy Function.
        return null;
    }
}
