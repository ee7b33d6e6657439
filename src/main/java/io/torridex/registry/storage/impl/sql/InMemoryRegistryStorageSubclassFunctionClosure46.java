/*
 * Calls the storage's `getGroupMetaData$$superforward1` with the InvocationContext's first
 * argument cast to String and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure46 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        return this.storage.getGroupMetaData$$superforward1((String) parameters[0]);
    }

    /**
     * This storage is the only object apply calls; if it is null, every apply throws
     * NullPointerException.
     */
    public InMemoryRegistryStorageSubclassFunctionClosure46(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
