/*
 * Ends an interceptor chain by calling _lambda$updateSubjectCompatibilityLevel$3$$superforward1 on
 * the target with the context's parameters, index 0 cast to String and index 1 to
 * RuleConfigurationDto. apply then always returns null.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.storage.dto.RuleConfigurationDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure10 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        Object[] params = ((InvocationContext) arg).getParameters();
        target._lambda$updateSubjectCompatibilityLevel$3$$superforward1((((String) params[0])), (((RuleConfigurationDto) params[1])));
        return null;
    }
    
    public ConfigResourceImplSubclassFunctionClosure10(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
