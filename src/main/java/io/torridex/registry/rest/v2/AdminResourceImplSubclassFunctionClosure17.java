/*
 * Sends an intercepted call on to importData$$superforward1 of arc$target, with the first
 * InvocationContext parameter cast to InputStream. apply always returns null, whatever the
 * forwarded call does.
 */
package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure17 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    this.arc$target.importData$$superforward1((InputStream)parameters[0]);
    return null;
  }

  public AdminResourceImplSubclassFunctionClosure17(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
