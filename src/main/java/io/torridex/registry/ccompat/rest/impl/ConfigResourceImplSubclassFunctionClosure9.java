/*
 * Ends an interceptor chain by calling _lambda$updateGlobalCompatibilityLevel$2$$superforward1 on
 * the target with no arguments; the argument to apply is ignored, and apply always returns null.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

public class ConfigResourceImplSubclassFunctionClosure9 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        target._lambda$updateGlobalCompatibilityLevel$2$$superforward1();
        return null;
    }
    
    public ConfigResourceImplSubclassFunctionClosure9(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
