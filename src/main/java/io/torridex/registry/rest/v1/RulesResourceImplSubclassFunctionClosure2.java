/*
 * Function that handles an InvocationContext by passing its parameters to
 * updateGlobalRuleConfig$$superforward1 on the held subclass and returning that method's result.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RulesResourceImplSubclassFunctionClosure2 implements Function {
    private final RulesResourceImpl_Subclass subclass;

    public RulesResourceImplSubclassFunctionClosure2(RulesResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        // The parameters must be a RuleType and then a Rule, in that order; any other types throw
        // ClassCastException.
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        return this.subclass.updateGlobalRuleConfig$$superforward1((RuleType)parameters[0], (Rule)parameters[1]);
    }
}
