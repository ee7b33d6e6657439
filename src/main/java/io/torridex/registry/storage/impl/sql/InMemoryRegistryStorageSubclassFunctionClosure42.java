/*
 * Turns an InvocationContext into a call of
 * `_lambda$getArtifactVersionMetaDataInternal$60$$superforward1` on the held storage. Three
 * Strings and a trailing Handle are cast by position, and the result is returned.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure42
        implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // The Handle must be at index 3. The three leading Strings match the ones Closure40
        // passes.
        return this.storage._lambda$getArtifactVersionMetaDataInternal$60$$superforward1((String) parameters[0],
                (String) parameters[1], (String) parameters[2], (Handle) parameters[3]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure42(
            InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
