package io.torridex.registry.auth;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.json.JsonString;

import org.eclipse.microprofile.jwt.JsonWebToken;

import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.mt.MultitenancyProperties;
import io.torridex.registry.mt.TenantContext;

/**
 * Makes a caller an admin whatever the other checks say: when {@code registry.auth.admin-override.enabled} and the
 * token carries the configured role ({@code type=role}) or claim with the configured value ({@code type=claim}), or,
 * in multitenant mode with {@code registry.auth.tenant-owner-is-admin.enabled}, when the caller owns the tenant.
 */
@ApplicationScoped
public class AdminOverride {

    @Inject
    AuthConfig authConfig;

    @Inject
    Instance<JsonWebToken> jsonWebToken;

    @Inject
    MultitenancyProperties mtProperties;

    @Inject
    SecurityIdentity securityIdentity;

    @Inject
    TenantContext tenantContext;

    public boolean isAdmin() {
        if (securityIdentity.isAnonymous()) {
            return false;
        }
        if (authConfig.adminOverrideEnabled && "token".equals(authConfig.adminOverrideFrom)) {
            if ("role".equals(authConfig.adminOverrideType)
                    && securityIdentity.hasRole(authConfig.adminOverrideRole)) {
                return true;
            }
            if ("claim".equals(authConfig.adminOverrideType) && jsonWebToken.isResolvable()) {
                Object claim = jsonWebToken.get().getClaim(authConfig.adminOverrideClaim);
                String value = claim instanceof JsonString ? ((JsonString) claim).getString() : String.valueOf(claim);
                if (claim != null && value.equals(authConfig.adminOverrideClaimValue)) {
                    return true;
                }
            }
        }
        return mtProperties.isMultitenancyEnabled() && authConfig.tenantOwnerIsAdminEnabled && tenantContext.isLoaded()
                && securityIdentity.getPrincipal().getName().equals(tenantContext.tenantOwner());
    }
}
