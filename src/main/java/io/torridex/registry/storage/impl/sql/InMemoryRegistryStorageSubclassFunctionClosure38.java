/*
 * Turns an InvocationContext into a call of the four-argument
 * `getArtifactVersionMetaData$$superforward1` on the held storage and returns its result.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure38 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // Index 2 is unboxed with booleanValue, so a null there throws NullPointerException before
        // the storage method runs. Index 3 must be a ContentHandle.
        return this.storage.getArtifactVersionMetaData$$superforward1((String) parameters[0], (String) parameters[1],
                ((Boolean) parameters[2]).booleanValue(), (ContentHandle) parameters[3]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure38(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
