/*
 * Adapts the final step of the interceptor chain into a Function. It takes the invocation context,
 * reads back the three arguments and calls the implementation through the subclass's superforward1
 * method, so the chain is not entered again.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.dto.SchemaContent;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class CompatibilityResourceImpl_Subclass$$function$$1 implements Function
{
    @Override
    public Object apply(Object context) {
        // Arguments are read from the context at call time, so any parameters replaced by an
        // interceptor are the ones passed on.
        Object[] parameters = ((InvocationContext)context).getParameters();
        Object subject = parameters[0];
        Object version = parameters[1];
        Object request = parameters[2];
        return this.subclass.testCompatibilityBySubjectName$$superforward1(
            (String)subject, 
            (String)version, 
            (SchemaContent)request);
    }
    
    private final CompatibilityResourceImpl_Subclass subclass;
    
    public CompatibilityResourceImpl_Subclass$$function$$1(CompatibilityResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }
}
