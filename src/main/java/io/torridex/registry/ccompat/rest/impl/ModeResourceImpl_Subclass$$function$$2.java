/*
 * Ends the updateGlobalMode interceptor chain: apply casts the InvocationContext's first parameter
 * to ModeDto and returns updateGlobalMode$$superforward1 on the target. A parameter replaced by an
 * interceptor therefore reaches the superclass.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.dto.ModeDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ModeResourceImpl_Subclass$$function$$2 implements Function {
    
    private final ModeResourceImpl_Subclass target;
    
    public Object apply(Object arg) {
        return target.updateGlobalMode$$superforward1((((ModeDto) ((InvocationContext) arg).getParameters()[0])));
    }
    
    public ModeResourceImpl_Subclass$$function$$2(ModeResourceImpl_Subclass target) {
        this.target = target;
    }
    
}
