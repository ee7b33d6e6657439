/*
 * Ends an interceptor chain by casting the InvocationContext's first parameter to
 * RuleConfigurationDto and passing it to _lambda$updateGlobalCompatibilityLevel$1$$superforward1
 * on the target; apply then always returns null.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.storage.dto.RuleConfigurationDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure8 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        target._lambda$updateGlobalCompatibilityLevel$1$$superforward1((((RuleConfigurationDto) ((InvocationContext) arg).getParameters()[0])));
        return null;
    }
    
    public ConfigResourceImplSubclassFunctionClosure8(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
