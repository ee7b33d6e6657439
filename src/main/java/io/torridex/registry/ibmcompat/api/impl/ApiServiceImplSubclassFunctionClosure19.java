/*
 * Adapts an intercepted four-argument call: apply casts parameters 0 to 3 to AsyncResponse,
 * String, NewSchemaVersion and Boolean and hands them to target's
 * apiSchemasSchemaidVersionsPost$$superforward1 in that order.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.ibmcompat.model.NewSchemaVersion;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.container.AsyncResponse;

public class ApiServiceImplSubclassFunctionClosure19 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    Object param2 = parameters[1];
    Object param3 = parameters[2];
    // Positions are fixed, so swapping the String and the NewSchemaVersion in the context throws
    // ClassCastException rather than reaching the target.
    Object param4 = parameters[3];
    // forward the intercepted call to the original implementation
    target.apiSchemasSchemaidVersionsPost$$superforward1((AsyncResponse)param1, (String)param2, (NewSchemaVersion)param3, (Boolean)param4);
    // Nothing from the call is returned, so callers of apply always receive null.
    return null;
  }
  
  public ApiServiceImplSubclassFunctionClosure19(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
