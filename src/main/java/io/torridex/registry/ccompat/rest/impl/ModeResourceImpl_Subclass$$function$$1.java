/*
 * Ends the getGlobalMode interceptor chain: apply ignores its argument and returns
 * getGlobalMode$$superforward1 from the target, which calls the superclass method.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

public class ModeResourceImpl_Subclass$$function$$1 implements Function {
    
    private final ModeResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target.getGlobalMode$$superforward1();
    }
    
    public ModeResourceImpl_Subclass$$function$$1(ModeResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
