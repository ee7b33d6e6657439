/*
 * Turns an intercepted gidOrNull call into a Function. apply forwards the first argument of the
 * InvocationContext to the target's gidOrNull$$superforward1.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SearchResourceImplSubclassFunctionClosure5 implements Function {
    private final SearchResourceImpl_Subclass target;

    public Object apply(Object input) {
        // Only index 0 is read, and any further arguments are ignored. A null group id passes the
        // String cast unchanged.
        Object groupId = ((InvocationContext)input).getParameters()[0];
        return this.target.gidOrNull$$superforward1((String)groupId);
    }

    public SearchResourceImplSubclassFunctionClosure5(SearchResourceImpl_Subclass target) {
        this.target = target;
    }
}
