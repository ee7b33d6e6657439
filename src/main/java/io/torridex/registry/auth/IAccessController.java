package io.torridex.registry.auth;

import javax.interceptor.InvocationContext;

/**
 * Decides whether the current caller may make the intercepted {@link Authorized} call.
 */
public interface IAccessController {

    /**
     * @param context the intercepted invocation, whose {@link Authorized} binding gives level and style
     * @return true when the caller may proceed
     */
    boolean isAuthorized(InvocationContext context);

}
