/*
 * Ends an interceptor chain by casting the InvocationContext's first parameter to a Supplier and
 * returning the result of getCompatibilityLevel$$superforward1 on the target; the supplier is
 * passed on without being called here.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure3 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target.getCompatibilityLevel$$superforward1((((Supplier) ((InvocationContext) arg).getParameters()[0])));
    }
    
    public ConfigResourceImplSubclassFunctionClosure3(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
