/*
 * Passes an InvocationContext's String at index 0 and Handle at index 1 to
 * `_lambda$consumeDownload$106$$superforward1` on the held storage and returns whatever that
 * returns.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure44 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // A context with fewer than two arguments throws ArrayIndexOutOfBoundsException here,
        // before the storage is called.
        return this.storage._lambda$consumeDownload$106$$superforward1((String) parameters[0], (Handle) parameters[1]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure44(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
