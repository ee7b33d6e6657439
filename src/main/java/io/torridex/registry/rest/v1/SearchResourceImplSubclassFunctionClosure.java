/*
 * Function that unpacks the five parameters of an InvocationContext and hands them to
 * searchArtifacts$$superforward1 on the held subclass, returning the results it produces.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.SearchOver;
import io.torridex.registry.rest.v1.beans.SortOrder;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SearchResourceImplSubclassFunctionClosure implements Function {
    private final SearchResourceImpl_Subclass subclass;

    public SearchResourceImplSubclassFunctionClosure(SearchResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        // The casts rely on the searchArtifacts order: search, offset, limit, over, order. A
        // mismatch throws ClassCastException.
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        return this.subclass.searchArtifacts$$superforward1((String)parameters[0], (Integer)parameters[1], (Integer)parameters[2],
                (SearchOver)parameters[3], (SortOrder)parameters[4]);
    }
}
