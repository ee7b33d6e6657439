/*
 * Ends an interceptor chain by unpacking three parameters from the InvocationContext and passing
 * them in that order to updateCompatibilityLevel$$superforward1 on the target: a
 * CompatibilityLevelDto.Level at index 0, a Consumer at index 1 and a Runnable at index 2. apply
 * always returns null, and a wrong type at any index fails with ClassCastException before the
 * call.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.dto.CompatibilityLevelDto;

import java.util.function.Consumer;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ConfigResourceImplSubclassFunctionClosure12 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        Object[] params = ((InvocationContext) arg).getParameters();
        target.updateCompatibilityLevel$$superforward1((((CompatibilityLevelDto.Level) params[0])),
                (((Consumer) params[1])),
                (((Runnable) params[2])));
        return null;
    }
    
    public ConfigResourceImplSubclassFunctionClosure12(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
