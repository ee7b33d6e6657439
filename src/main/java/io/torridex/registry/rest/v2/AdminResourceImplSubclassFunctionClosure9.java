/*
 * Sends an intercepted call on to listRoleMappings$$superforward1 of arc$target and returns its
 * result. The context argument is never read.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

public class AdminResourceImplSubclassFunctionClosure9 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    return this.arc$target.listRoleMappings$$superforward1();
  }

  public AdminResourceImplSubclassFunctionClosure9(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
