/*
 * Serves as the last step of an interceptor chain: apply casts the InvocationContext's first
 * parameter to CompatibilityLevelDto, passes it to updateGlobalCompatibilityLevel$$superforward1
 * on the target and returns that result.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.dto.CompatibilityLevelDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target.updateGlobalCompatibilityLevel$$superforward1((((CompatibilityLevelDto) ((InvocationContext) arg).getParameters()[0])));
    }
    
    public ConfigResourceImplSubclassFunctionClosure(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
