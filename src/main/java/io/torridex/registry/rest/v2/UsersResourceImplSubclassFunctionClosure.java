/*
 * Wraps the held subclass as a Function whose apply ignores its argument and returns the result of
 * getCurrentUserInfo$$superforward1.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

public class UsersResourceImplSubclassFunctionClosure implements Function {
    private final UsersResourceImpl_Subclass subclass;

    public UsersResourceImplSubclassFunctionClosure(UsersResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        return this.subclass.getCurrentUserInfo$$superforward1();
    }
}
