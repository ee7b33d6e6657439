/*
 * Adapts an interceptor InvocationContext into a Function. apply takes the invocation's first
 * parameter as a String, forwards it to download$$superforward1 on the
 * DownloadsResourceImpl_Subclass given at construction, and returns that result.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class DownloadsResourceImplSubclassFunctionClosure implements Function {
    private final DownloadsResourceImpl_Subclass subclass;

    public DownloadsResourceImplSubclassFunctionClosure(DownloadsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }

    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext)invocation).getParameters();
        return this.subclass.download$$superforward1((String)parameters[0]);
    }
}
