package io.torridex.registry.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

/**
 * Interceptor binding: {@link AuthorizedInterceptor} checks that the caller may invoke the annotated method, at the
 * given {@link #level()}, finding the group/artifact the call is about as {@link #style()} says.
 */
@InterceptorBinding
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Authorized {

    /**
     * How the interceptor finds the group and artifact among the method's parameters (owner-based checks).
     */
    @Nonbinding
    AuthorizedStyle style() default AuthorizedStyle.GroupAndArtifact;

    /**
     * The access level the method needs.
     */
    @Nonbinding
    AuthorizedLevel level() default AuthorizedLevel.Read;
}
