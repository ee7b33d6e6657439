/*
 * Function that unpacks the three parameters of an InvocationContext and forwards them to
 * searchVersions$$superforward1 on the held subclass, returning its result.
 */
package io.torridex.registry.rest.v1;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SearchResourceImplSubclassFunctionClosure2 implements Function {
    private final SearchResourceImpl_Subclass subclass;

    public SearchResourceImplSubclassFunctionClosure2(SearchResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        // The expected order is an artifactId String, then the offset and limit Integers; other
        // types throw ClassCastException.
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        return this.subclass.searchVersions$$superforward1((String)parameters[0], (Integer)parameters[1], (Integer)parameters[2]);
    }
}
