/*
 * Turns an intercepted searchArtifacts call into a Function. apply unpacks the nine arguments held
 * in the InvocationContext and forwards them, cast back to their declared types, to the target's
 * searchArtifacts$$superforward1. Its output is the target's result, returned unchanged as an
 * Object.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;

import java.util.List;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SearchResourceImplSubclassFunctionClosure2 implements Function {
    private final SearchResourceImpl_Subclass target;

    public Object apply(Object input) {
        // The array must hold at least nine entries in the order read below. A shorter array
        // throws ArrayIndexOutOfBoundsException, and a value of the wrong type throws
        // ClassCastException at the call.
        Object[] parameters = ((InvocationContext)input).getParameters();
        Object name = parameters[0];
        Object offset = parameters[1];
        Object limit = parameters[2];
        Object order = parameters[3];
        Object orderBy = parameters[4];
        Object labels = parameters[5];
        Object properties = parameters[6];
        Object description = parameters[7];
        Object group = parameters[8];
        // These are reference casts, so a null argument, such as an absent group or description,
        // passes through them unchanged.
        return this.target.searchArtifacts$$superforward1((String)name, (Integer)offset, (Integer)limit, (SortOrder)order, (SortBy)orderBy, (List)labels, (List)properties, (String)description, (String)group);
    }

    public SearchResourceImplSubclassFunctionClosure2(SearchResourceImpl_Subclass target) {
        this.target = target;
    }
}
