/*
 * Turns an interception context into a call on the storage subclass: it reads the first two
 * context parameters as a logger name and a Handle and passes them to
 * _lambda$removeLogConfiguration$75$$superforward1, returning that result unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure98 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object context) {
        // Parameter order is fixed: index 0 must be a String and index 1 a Handle, or the casts
        // throw ClassCastException.
        Object[] parameters = ((InvocationContext) context).getParameters();
        final String logger = (String) parameters[0];
        final Handle handle = (Handle) parameters[1];
        Object result = storage._lambda$removeLogConfiguration$75$$superforward1(logger, handle);
        return result;
    }

    public InMemoryRegistryStorageSubclassFunctionClosure98(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }

}
