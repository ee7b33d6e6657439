/*
 * Adapts an intercepted listArtifactsInGroup call into a Function that the interceptor chain
 * invokes last. apply reads five positional parameters from the InvocationContext and forwards
 * them, cast, to listArtifactsInGroup$$superforward1 on the wrapped subclass instance.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure8 implements Function {
    private final GroupsResourceImpl_Subclass subclass;

    public GroupsResourceImplSubclassFunctionClosure8(GroupsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        Object value1 = parameters[0];
        Object value2 = parameters[1];
        Object value3 = parameters[2];
        Object value4 = parameters[3];
        Object value5 = parameters[4];
        // The two numeric entries are cast to Integer, not unboxed here, so a null count or offset
        // reaches the forwarded method as null.
        return this.subclass.listArtifactsInGroup$$superforward1((String)value1, (Integer)value2, (Integer)value3, (SortOrder)value4, (SortBy)value5);
    }
}
