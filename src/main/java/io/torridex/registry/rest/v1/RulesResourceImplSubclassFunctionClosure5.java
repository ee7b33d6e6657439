/*
 * Function whose apply ignores its argument, runs deleteAllGlobalRules$$superforward1 on the held
 * subclass and returns null, because that call yields nothing to pass back.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;

public class RulesResourceImplSubclassFunctionClosure5 implements Function {
    private final RulesResourceImpl_Subclass subclass;

    public RulesResourceImplSubclassFunctionClosure5(RulesResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        this.subclass.deleteAllGlobalRules$$superforward1();
        return null;
    }
}
