/*
 * Ends an interceptor chain by casting the InvocationContext's first parameter to String and
 * returning what _lambda$getSubjectCompatibilityLevel$5$$superforward1 on the target gives for it.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure7 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target._lambda$getSubjectCompatibilityLevel$5$$superforward1((((String) ((InvocationContext) arg).getParameters()[0])));
    }
    
    public ConfigResourceImplSubclassFunctionClosure7(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
