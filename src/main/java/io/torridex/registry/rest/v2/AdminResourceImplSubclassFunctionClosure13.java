/*
 * Sends an intercepted call on to createRoleMapping$$superforward1 of arc$target, with the first
 * InvocationContext parameter cast to RoleMapping. apply always returns null, whatever the
 * forwarded call does.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.RoleMapping;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure13 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    this.arc$target.createRoleMapping$$superforward1((RoleMapping)parameters[0]);
    return null;
  }

  public AdminResourceImplSubclassFunctionClosure13(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
