package io.torridex.registry.logging.audit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

/**
 * Writes an audit log entry for each call of the bound methods ({@link AuditedInterceptor}).
 */
@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Audited {

    /**
     * The action the entry names; the method name when empty.
     */
    @Nonbinding
    String action() default "";

    /**
     * Method parameters to write in the entry, as pairs of the parameter position and the key to write it under,
     * e.g. {@code {"0", "group_id", "1", "artifact_id"}}.
     */
    @Nonbinding
    String[] extractParameters() default {};
}
