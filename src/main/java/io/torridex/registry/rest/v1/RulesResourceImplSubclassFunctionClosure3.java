/*
 * Function whose apply ignores its argument and returns whatever listGlobalRules$$superforward1
 * returns on the subclass given at construction.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;

public class RulesResourceImplSubclassFunctionClosure3 implements Function {
    private final RulesResourceImpl_Subclass subclass;

    public RulesResourceImplSubclassFunctionClosure3(RulesResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        return this.subclass.listGlobalRules$$superforward1();
    }
}
