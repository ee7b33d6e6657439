/*
 * Ends an interceptor chain by returning getGlobalCompatibilityLevel$$superforward1 from the
 * target; the argument to apply is never read, since that call takes no parameters.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

public class ConfigResourceImplSubclassFunctionClosure4 implements Function {
    
    private final ConfigResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target.getGlobalCompatibilityLevel$$superforward1();
    }
    
    public ConfigResourceImplSubclassFunctionClosure4(ConfigResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
