/*
 * Sends an intercepted call on to deleteAllGlobalRules$$superforward1 of arc$target. The context
 * argument is never read, and apply always returns null.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

public class AdminResourceImplSubclassFunctionClosure14 implements Function {
  private final AdminResourceImpl_Subclass arc$target;

  public Object apply(Object context) {
    this.arc$target.deleteAllGlobalRules$$superforward1();
    return null;
  }

  public AdminResourceImplSubclassFunctionClosure14(AdminResourceImpl_Subclass target) {
    this.arc$target = target;
  }
}
