/*
 * Ends the interceptor chain for `getRegisteredTypes` by calling the subclass's super-forwarding
 * method; the context argument is ignored because the method takes no parameters.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Function;

public class SchemasResourceImpl_Subclass$$function$$3 implements Function {
    private final SchemasResourceImpl_Subclass subclass;

    public Object apply(Object ctx) {
        return this.subclass.getRegisteredTypes$$superforward1();
    }

    public SchemasResourceImpl_Subclass$$function$$3(SchemasResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }
}
