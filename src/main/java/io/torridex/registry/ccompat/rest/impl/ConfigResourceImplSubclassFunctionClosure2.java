/*
 * Ends an interceptor chain: apply reads the InvocationContext's parameters and casts index 0 to
 * String and index 1 to CompatibilityLevelDto. It then calls
 * updateSubjectCompatibilityLevel$$superforward1 on the target and returns its result unchanged.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.dto.CompatibilityLevelDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure2 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        Object[] params = ((InvocationContext) arg).getParameters();
        return target.updateSubjectCompatibilityLevel$$superforward1((((String) params[0])), (((CompatibilityLevelDto) params[1])));
    }
    
    public ConfigResourceImplSubclassFunctionClosure2(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
