/*
 * Casts the first InvocationContext parameter to GroupMetaDataDto and forwards it to
 * updateGroupMetaData$$superforward1 on the held subclass. apply returns null.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.dto.GroupMetaDataDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of updateGroupMetaData.
public class InMemoryRegistryStorageSubclassFunctionClosure186 implements Function
{
  /**
   * Fixed at construction. Every call of apply targets this same subclass instance.
   */
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Only slot 0 is read, and any extra parameters are ignored. A wrong type fails the cast with
    // ClassCastException.
    Object groupMetaData = invocationContext.getParameters()[0];
    this.storage.updateGroupMetaData$$superforward1((GroupMetaDataDto)groupMetaData);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure186(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
