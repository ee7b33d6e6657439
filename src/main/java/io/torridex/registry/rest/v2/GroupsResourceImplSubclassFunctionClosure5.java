/*
 * Adapts an intercepted updateArtifact call into a Function that the interceptor chain runs last.
 * apply takes the InvocationContext parameter array by position and casts seven Strings and then
 * an InputStream. It passes them to updateArtifact$$superforward1 on the wrapped subclass instance
 * and returns that method's result.
 */
package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure5 implements Function {
    private final GroupsResourceImpl_Subclass subclass;

    public GroupsResourceImplSubclassFunctionClosure5(GroupsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        Object value1 = parameters[0];
        Object value2 = parameters[1];
        Object value3 = parameters[2];
        Object value4 = parameters[3];
        Object value5 = parameters[4];
        Object value6 = parameters[5];
        Object value7 = parameters[6];
        Object value8 = parameters[7];
        // A parameter array shorter than eight entries throws ArrayIndexOutOfBoundsException, and
        // an entry of another type throws ClassCastException before the forward runs.
        return this.subclass.updateArtifact$$superforward1((String)value1, (String)value2, (String)value3, (String)value4, (String)value5, (String)value6, (String)value7, (InputStream)value8);
    }
}
