/*
 * Maps an InvocationContext onto the fourteen-argument `createArtifactVersion$$superforward1` of
 * the held storage, casting each argument by position and returning the result. Here the Handle
 * comes first, unlike the closures that take it last.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure37 implements Function {

    private final InMemoryRegistryStorage_Subclass storage;

    @Override
    public Object apply(Object invocation) {
        Object[] parameters = ((InvocationContext) invocation).getParameters();
        // The List at 8 and the Map at 9 are raw casts, and the Boolean at 2 and the Long at 12
        // stay boxed, so nulls pass. Strings fill slots 3 to 7 and 10, so swapping any two of them
        // passes every cast unnoticed.
        return this.storage.createArtifactVersion$$superforward1((Handle) parameters[0], (ArtifactType) parameters[1],
                (Boolean) parameters[2], (String) parameters[3], (String) parameters[4], (String) parameters[5], (String) parameters[6],
                (String) parameters[7], (List) parameters[8], (Map) parameters[9], (String) parameters[10], (Date) parameters[11],
                (Long) parameters[12], (GlobalIdGenerator) parameters[13]);
    }

    public InMemoryRegistryStorageSubclassFunctionClosure37(InMemoryRegistryStorage_Subclass storage) {
        this.storage = storage;
    }
}
