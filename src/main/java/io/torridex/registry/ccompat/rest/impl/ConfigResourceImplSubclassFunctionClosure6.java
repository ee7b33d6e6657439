/*
 * Ends an interceptor chain by returning the result of
 * _lambda$getGlobalCompatibilityLevel$0$$superforward1 on the target; the argument to apply is
 * never read.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

public class ConfigResourceImplSubclassFunctionClosure6 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target._lambda$getGlobalCompatibilityLevel$0$$superforward1();
    }
    
    public ConfigResourceImplSubclassFunctionClosure6(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
