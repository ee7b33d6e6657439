/*
 * Calls the three-String overload `getArtifactVersionMetaData$$superforward1` on the held storage
 * with the InvocationContext's arguments and returns the result.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure39
        implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // All three slots are Strings, so arguments in the wrong order pass every cast and reach
        // the storage as they are.
        return this.storage.getArtifactVersionMetaData$$superforward1((String) parameters[0], (String) parameters[1],
                (String) parameters[2]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure39(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
