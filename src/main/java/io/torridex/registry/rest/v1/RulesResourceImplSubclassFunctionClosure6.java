/*
 * Function that casts the first InvocationContext parameter to RuleType and passes it to
 * deleteGlobalRule$$superforward1 on the held subclass.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RulesResourceImplSubclassFunctionClosure6 implements Function {
    private final RulesResourceImpl_Subclass subclass;

    public RulesResourceImplSubclassFunctionClosure6(RulesResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        this.subclass.deleteGlobalRule$$superforward1((RuleType)parameters[0]);
        // The forwarded call has no result, so apply returns null.
        return null;
    }
}
