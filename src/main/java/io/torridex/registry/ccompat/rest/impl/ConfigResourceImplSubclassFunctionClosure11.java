/*
 * Ends an interceptor chain by casting the InvocationContext's first parameter to String and
 * handing it to _lambda$updateSubjectCompatibilityLevel$4$$superforward1 on the target; apply
 * always returns null, whatever that call does.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure11 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        target._lambda$updateSubjectCompatibilityLevel$4$$superforward1((((String) ((InvocationContext) arg).getParameters()[0])));
        return null;
    }
    
    public ConfigResourceImplSubclassFunctionClosure11(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
