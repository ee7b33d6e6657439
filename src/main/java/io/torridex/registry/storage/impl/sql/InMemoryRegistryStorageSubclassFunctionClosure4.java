/*
 * Applies an InvocationContext by passing its single argument, cast to Handle, to the storage's
 * `isDatabaseCurrent$$superforward1` and returning the result as an Object.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure4 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // Only index 0 is read; any further entries in the array are ignored.
        return this.storage.isDatabaseCurrent$$superforward1((Handle) parameters[0]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure4(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
