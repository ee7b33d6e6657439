/*
 * Reads a principal id and a role from an InvocationContext and forwards both to
 * updateRoleMapping$$superforward1 on the stored subclass. apply returns null.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

// Forwards an intercepted call to the superclass implementation of updateRoleMapping.
public class InMemoryRegistryStorageSubclassFunctionClosure187 implements Function
{
  private final InMemoryRegistryStorage_Subclass storage;
  
  @Override
  public Object apply(Object argument)
  {
    InvocationContext invocationContext = (InvocationContext)argument;
    // Both slots are String, so the casts cannot catch a swap. Slot 0 must be the principal id and
    // slot 1 the role.
    Object[] parameters = invocationContext.getParameters();
    Object principalId = parameters[0];
    Object role = parameters[1];
    this.storage.updateRoleMapping$$superforward1((String)principalId, (String)role);
    return null;
  }
  
  public InMemoryRegistryStorageSubclassFunctionClosure187(InMemoryRegistryStorage_Subclass storage)
  {
    this.storage = storage;
  }
}
