/*
 * Turns an interception context into a call on the storage subclass: it reads the first two
 * context parameters as a LogConfigurationDto and a Handle and passes them to
 * _lambda$setLogConfiguration$74$$superforward1, returning that result unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.LogConfigurationDto;
import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure99 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object context) {
        // Index 0 must hold a LogConfigurationDto and index 1 a Handle, or the casts throw
        // ClassCastException; fewer than two parameters throws ArrayIndexOutOfBoundsException.
        Object[] parameters = ((InvocationContext) context).getParameters();
        final LogConfigurationDto config = (LogConfigurationDto) parameters[0];
        final Handle handle = (Handle) parameters[1];
        Object result = storage._lambda$setLogConfiguration$74$$superforward1(config, handle);
        return result;
    }

    public InMemoryRegistryStorageSubclassFunctionClosure99(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }

}
