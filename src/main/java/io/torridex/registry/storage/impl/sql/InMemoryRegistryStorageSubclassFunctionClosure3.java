/*
 * Lets an InvocationContext be applied as a Function: its first argument is cast to Long, passed
 * to the storage's `isContentExists$$superforward1`, and the result is returned as an Object.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure3 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // A null first argument reaches the storage as null, because the cast keeps the boxed
        // Long.
        return this.storage.isContentExists$$superforward1((Long) parameters[0]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure3(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
