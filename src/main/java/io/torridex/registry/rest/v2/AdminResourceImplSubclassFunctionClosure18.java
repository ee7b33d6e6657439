/*
 * Sends an intercepted call on to updateRoleMapping$$superforward1 of arc$target. The first two
 * InvocationContext parameters are cast to String and UpdateRole, in that order, and apply always
 * returns null.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.UpdateRole;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AdminResourceImplSubclassFunctionClosure18 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    Object[] parameters = ((InvocationContext)context).getParameters();
    this.arc$target.updateRoleMapping$$superforward1((String)parameters[0], (UpdateRole)parameters[1]);
    return null;
  }

  public AdminResourceImplSubclassFunctionClosure18(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
