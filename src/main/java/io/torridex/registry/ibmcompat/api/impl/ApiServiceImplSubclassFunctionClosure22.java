/*
 * Forwards a String and a SchemaSummary from the InvocationContext to target's
 * populateSchemaSummary$$superforward1 and returns null, since the call's outcome is not carried
 * back through apply.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.ibmcompat.model.SchemaSummary;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ApiServiceImplSubclassFunctionClosure22 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    // Index 0 must hold the String and index 1 the SchemaSummary, and any other object at either
    // position fails with ClassCastException.
    Object param2 = parameters[1];
    // forward the intercepted call to the original implementation
    target.populateSchemaSummary$$superforward1((String)param1, (SchemaSummary)param2);
    return null;
  }
  
  public ApiServiceImplSubclassFunctionClosure22(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
