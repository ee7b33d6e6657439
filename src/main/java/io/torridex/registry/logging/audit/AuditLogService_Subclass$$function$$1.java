/*
 * Unpacks five parameters from an InvocationContext and passes them, cast to String, String,
 * String, Map and AuditHttpRequestInfo, to the held subclass's log$$superforward1 method.
 */
package io.torridex.registry.logging.audit;

import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

/**
 * Forwards an intercepted log call to the superclass implementation.
 */
public class AuditLogService_Subclass$$function$$1 implements Function {

  private final AuditLogService_Subclass subclass;

  public AuditLogService_Subclass$$function$$1(AuditLogService_Subclass subclass) {
    this.subclass = subclass;
  }

  public Object apply(Object invocationContext) {
    // Needs at least five parameters; fewer throws ArrayIndexOutOfBoundsException, and a
    // mismatched type fails with ClassCastException at the call below.
    Object[] args = ((InvocationContext) invocationContext).getParameters();
    Object traw0 = args[0];
    Object traw1 = args[1];
    Object traw2 = args[2];
    Object traw3 = args[3];
    Object traw4 = args[4];
    subclass.log$$superforward1((String) traw0, (String) traw1, (String) traw2, (Map) traw3, (AuditHttpRequestInfo) traw4);
    // Always yields null, whatever the forwarded call does.
    return null;
  }

}
