/*
 * Wraps exportData$$superforward1 on a held AdminResourceImpl_Subclass as a Function that reads
 * its argument from an interceptor InvocationContext.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure11 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    // The context must be an InvocationContext, or the cast throws ClassCastException.
    Object[] parameters = ((InvocationContext)context).getParameters();
    // An empty parameter array throws ArrayIndexOutOfBoundsException, and a non-Boolean first
    // parameter throws ClassCastException.
    return this.arc$target.exportData$$superforward1((Boolean)parameters[0]);
  }

  public AdminResourceImplSubclassFunctionClosure11(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
