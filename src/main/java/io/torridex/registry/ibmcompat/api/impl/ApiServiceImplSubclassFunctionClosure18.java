/*
 * Turns an InvocationContext into a call to target's apiSchemasPost$$superforward1, passing an
 * AsyncResponse, a NewSchema and a Boolean taken from argument positions 0 to 2.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.ibmcompat.model.NewSchema;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.container.AsyncResponse;

public class ApiServiceImplSubclassFunctionClosure18 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    Object param2 = parameters[1];
    // Three parameters are required, and a shorter array throws ArrayIndexOutOfBoundsException
    // before the call is made.
    Object param3 = parameters[2];
    // forward the intercepted call to the original implementation
    target.apiSchemasPost$$superforward1((AsyncResponse)param1, (NewSchema)param2, (Boolean)param3);
    // The call's result is not passed on, so apply always yields null to satisfy Function's return
    // type.
    return null;
  }
  
  public ApiServiceImplSubclassFunctionClosure18(ApiServiceImpl_Subclass subclass)
  {
    target = subclass;
  }
}
