/*
 * Turns an intercepted sha256Hash call into a Function. apply passes the single ContentHandle
 * argument from the InvocationContext to the target's sha256Hash$$superforward1 and returns its
 * result.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.content.ContentHandle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SearchResourceImplSubclassFunctionClosure6 implements Function {
    private final SearchResourceImpl_Subclass target;

    public Object apply(Object input) {
        // Only the first argument is used. It must be a ContentHandle or null, or the cast below
        // throws ClassCastException.
        Object content = ((InvocationContext)input).getParameters()[0];
        return this.target.sha256Hash$$superforward1((ContentHandle)content);
    }

    public SearchResourceImplSubclassFunctionClosure6(SearchResourceImpl_Subclass target) {
        this.target = target;
    }
}
