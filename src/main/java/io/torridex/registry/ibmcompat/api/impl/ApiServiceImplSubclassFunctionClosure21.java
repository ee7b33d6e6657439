/*
 * Calls target's handleVerifiedArtifact$$superforward1 with the AsyncResponse at position 0 and
 * the ContentHandle at position 1 of the InvocationContext parameters, then returns null.
 */
package io.torridex.registry.ibmcompat.api.impl;

import io.torridex.registry.content.ContentHandle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.container.AsyncResponse;

public class ApiServiceImplSubclassFunctionClosure21 implements Function
{
  private final ApiServiceImpl_Subclass target;
  
  @Override
  public Object apply(Object context)
  {
    // The parameter array is read once and indexed directly, so the context must hold at least two
    // entries.
    Object[] parameters = ((InvocationContext)context).getParameters();
    Object param1 = parameters[0];
    Object param2 = parameters[1];
    // forward the intercepted call to the original implementation
    target.handleVerifiedArtifact$$superforward1((AsyncResponse)param1, (ContentHandle)param2);
    return null;
  }
  
  public ApiServiceImplSubclassFunctionClosure21(ApiServiceImpl_Subclass subclass)
  {
    // target is final and set only here, so each closure stays tied to one ApiServiceImpl_Subclass
    // instance for its lifetime.
    target = subclass;
  }
}
