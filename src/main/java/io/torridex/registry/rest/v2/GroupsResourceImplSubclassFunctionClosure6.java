/*
 * Adapts an intercepted updateArtifactInternal call into a Function for the end of the interceptor
 * chain. apply unpacks five positional parameters and forwards them to
 * updateArtifactInternal$$superforward1 on the held subclass instance.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.content.ContentHandle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure6 implements Function {
    private final GroupsResourceImpl_Subclass subclass;

    public GroupsResourceImplSubclassFunctionClosure6(GroupsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        Object value1 = parameters[0];
        Object value2 = parameters[1];
        Object value3 = parameters[2];
        Object value4 = parameters[3];
        Object value5 = parameters[4];
        // The fourth entry must be a ContentHandle and the others Strings; a null entry passes
        // through these casts unchanged.
        return this.subclass.updateArtifactInternal$$superforward1((String)value1, (String)value2, (String)value3, (ContentHandle)value4, (String)value5);
    }
}
