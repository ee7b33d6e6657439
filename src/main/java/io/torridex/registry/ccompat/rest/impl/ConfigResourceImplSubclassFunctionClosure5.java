/*
 * Ends an interceptor chain by casting the InvocationContext's first parameter to String, passing
 * it to getSubjectCompatibilityLevel$$superforward1 on the target and returning that result
 * unchanged.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure5 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target.getSubjectCompatibilityLevel$$superforward1((((String) ((InvocationContext) arg).getParameters()[0])));
    }
    
    public ConfigResourceImplSubclassFunctionClosure5(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
