/*
 * Runs around each Authorized method and decides in a fixed order. All checks are skipped when
 * authentication is off, or in multitenant mode without tenant authorization. Otherwise anonymous
 * callers are handled first, then admins and None-level methods proceed, then the role-based
 * check, then the owner-only check, each applied only when enabled. A call that passes every
 * enabled check proceeds.
 */
package io.torridex.registry.auth;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

import org.slf4j.Logger;

import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.mt.MultitenancyProperties;
import io.torridex.registry.mt.TenantContext;

/**
 * Authorizes every {@link Authorized} method before it runs, when authentication is enabled: anonymous callers
 * get 401 (except for reads when anonymous read access is on); then the admin override, role-based and owner-based
 * checks decide, and a refused call gets 403.
 */
@Interceptor
@Authorized
@Priority(Interceptor.Priority.APPLICATION)
public class AuthorizedInterceptor {

    @Inject
    Logger log;

    @Inject
    AuthConfig authConfig;

    @Inject
    MultitenancyProperties mtProperties;

    @Inject
    TenantContext tenantContext;

    @Inject
    SecurityIdentity securityIdentity;

    @Inject
    AdminOverride adminOverride;

    @Inject
    RoleBasedAccessController rbac;

    @Inject
    OwnerBasedAccessController obac;

    @AroundInvoke
    public Object authorizeMethod(InvocationContext context) throws Exception {
        // Checked first, so a registry without authentication never touches the security identity.
        if (!authConfig.authenticationEnabled) {
            return context.proceed();
        }
        // With tenant authorization off, multitenant deployments trust the callers the tenant manager sends.
        if (mtProperties.isMultitenancyEnabled() && !mtProperties.isMultitenancyAuthorizationEnabled()) {
            return context.proceed();
        }

        Authorized authorized = ArcInvocationContext.findIterceptorBinding(context, Authorized.class);
        // A binding that cannot be found is treated as Read, so anonymous read access can still
        // apply to it.
        AuthorizedLevel level = authorized == null ? AuthorizedLevel.Read : authorized.level();

        // Anonymous callers are settled here so later steps can rely on a principal; even
        // None-level methods get 401 for them.
        if (securityIdentity.isAnonymous()) {
            if (authConfig.anonymousReadAccessEnabled && level == AuthorizedLevel.Read) {
                log.trace("Anonymous read access granted to {}", context.getMethod().getName());
                return context.proceed();
            }
            log.debug("Authentication required for {}", context.getMethod().getName());
            throw new UnauthorizedException("User is not authenticated.");
        }

        // An admin skips both controllers, and a None-level method only needs an authenticated
        // caller.
        if (adminOverride.isAdmin() || level == AuthorizedLevel.None) {
            return context.proceed();
        }
        // The role check runs before the owner check, so a caller lacking the role is reported as
        // a role-based failure even when it is not the owner.
        if (authConfig.roleBasedAuthorizationEnabled && !rbac.isAuthorized(context)) {
            throw forbidden(context, "role-based");
        }
        if (authConfig.ownerOnlyAuthorizationEnabled && !obac.isAuthorized(context)) {
            throw forbidden(context, "owner-only");
        }
        return context.proceed();
    }

    /**
     * Returns rather than throws, so call sites can write throw forbidden(...) and the compiler
     * sees that the branch ends.
     */
    private ForbiddenException forbidden(InvocationContext context, String rule) {
        String principal = securityIdentity.getPrincipal().getName();
        log.info("Authorization failure ({}) for principal {} on {} (tenant {})", rule, principal,
                context.getMethod().getName(), tenantContext.tenantId());
        return new ForbiddenException("User " + principal + " is not authorized to perform the requested operation.");
    }
}
