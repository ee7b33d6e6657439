/*
 * Wraps the no-argument getContentType$$superforward1 call as a Function. apply never looks at its
 * input, so any value, including null, gives the same call.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

public class SearchResourceImplSubclassFunctionClosure4 implements Function {
    private final SearchResourceImpl_Subclass target;

    public Object apply(Object input) {
        return this.target.getContentType$$superforward1();
    }

    public SearchResourceImplSubclassFunctionClosure4(SearchResourceImpl_Subclass target) {
        this.target = target;
    }
}
