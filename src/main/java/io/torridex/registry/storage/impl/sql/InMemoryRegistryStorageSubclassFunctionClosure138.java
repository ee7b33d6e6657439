/*
 * Hands the first InvocationContext parameter, cast to GroupMetaDataDto, to the target's
 * createGroup$$superforward1 and returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.GroupMetaDataDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure138 implements Function
{
    /**
     * Set once in the constructor and never changed, so every apply call reaches this same
     * instance; if it is null, apply throws NullPointerException.
     */
    private final InMemoryRegistryStorage_Subclass target;
    
    public Object apply(Object context) {
        final Object group = ((InvocationContext)context).getParameters()[0];
        this.target.createGroup$$superforward1((GroupMetaDataDto)group);
        return null;
    }
    
    public InMemoryRegistryStorageSubclassFunctionClosure138(final InMemoryRegistryStorage_Subclass target) {
        super();
        this.target = target;
    }
}
