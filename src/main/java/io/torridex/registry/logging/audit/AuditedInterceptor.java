/*
 * Writes one audit entry per intercepted call once the call has ended, with the outcome success or
 * failure, the invoking principal's name, an action name and selected arguments as metadata. The
 * binding's action falls back to the Java method name when it is empty. On failure the exception's
 * message is added under error_msg, and then the exception is rethrown unchanged.
 */
package io.torridex.registry.logging.audit;

import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Writes one audit entry per call of an {@link Audited} method: its action, success or failure, the principal, and
 * the parameters named by {@link Audited#extractParameters()}.
 */
@Interceptor
@Audited
@Priority(1900)
public class AuditedInterceptor {

    @Inject
    AuditLogService auditLogService;

    @Inject
    SecurityIdentity securityIdentity;

    @AroundInvoke
    public Object auditMethod(InvocationContext context) throws Exception {
        Audited audited = ArcInvocationContext.findIterceptorBinding(context, Audited.class);
        if (audited == null) {
            audited = context.getMethod().getAnnotation(Audited.class);
        }
        String action = audited.action().isEmpty() ? context.getMethod().getName() : audited.action();
        Map<String, String> metadata = new LinkedHashMap<>();
        String[] extract = audited.extractParameters();
        // extractParameters holds index/name pairs: for example {"0", "groupId"} puts argument 0
        // under groupId. A trailing unpaired entry is ignored, and null arguments are left out.
        for (int i = 0; i + 1 < extract.length; i += 2) {
            Object value = context.getParameters()[Integer.parseInt(extract[i])];
            if (value != null) {
                metadata.put(extract[i + 1], String.valueOf(value));
            }
        }
        // Read before the call runs, so both outcomes record the same invoker.
        String invoker = securityIdentity.getPrincipal().getName();
        try {
            Object result = context.proceed();
            auditLogService.log(invoker, action, "success", metadata, null);
            return result;
        } catch (Exception e) {
            metadata.put("error_msg", e.getMessage());
            auditLogService.log(invoker, action, "failure", metadata, null);
            throw e;
        }
    }
}
