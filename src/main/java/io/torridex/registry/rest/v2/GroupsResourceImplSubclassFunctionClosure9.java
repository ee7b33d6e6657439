/*
 * Adapts an intercepted getArtifactRuleConfig call into a Function run at the end of the
 * interceptor chain. It forwards two Strings and a RuleType, taken by position from the
 * InvocationContext, to getArtifactRuleConfig$$superforward1.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure9 implements Function {
    private final GroupsResourceImpl_Subclass subclass;

    public GroupsResourceImplSubclassFunctionClosure9(GroupsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        Object value1 = parameters[0];
        Object value2 = parameters[1];
        Object value3 = parameters[2];
        return this.subclass.getArtifactRuleConfig$$superforward1((String)value1, (String)value2, (RuleType)value3);
    }
}
