/*
 * Holds the authentication and authorization switches and role names read from registry.auth.*
 * properties, each with a default, and logs them once when the singleton is built. The
 * interceptor, the admin override and the access controllers in this package read the
 * package-private fields directly. Four getters expose a subset of the settings.
 */
package io.torridex.registry.auth;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

/**
 * The authentication and authorization settings of the registry.
 */
@Singleton
public class AuthConfig {

    @Inject
    Logger log;

    /**
     * When false, AuthorizedInterceptor lets every call through without consulting the identity or
     * any controller.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.enabled", defaultValue = "false")
    boolean authenticationEnabled;

    /**
     * Turns on OwnerBasedAccessController, which only ever restricts Write-level calls.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.owner-only-authorization", defaultValue = "false")
    boolean ownerOnlyAuthorizationEnabled;

    /**
     * Adds group-creator checks; it only matters when owner-only authorization is also on, since
     * only that controller reads it.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.owner-only-authorization.limit-group-access", defaultValue = "false")
    boolean ownerOnlyAuthorizationLimitGroupAccess;

    /**
     * Lets anonymous callers into Read-level methods only; every other level, None included, still
     * gets 401 for them.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.anonymous-read-access.enabled", defaultValue = "false")
    boolean anonymousReadAccessEnabled;

    /**
     * These three names are matched against token roles by TokenRoleProvider; the storage source
     * compares the fixed names READ_ONLY, DEVELOPER and ADMIN instead.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.roles.readonly", defaultValue = "sr-readonly")
    String readOnlyRole;

    @Inject
    @ConfigProperty(name = "registry.auth.roles.developer", defaultValue = "sr-developer")
    String developerRole;

    @Inject
    @ConfigProperty(name = "registry.auth.roles.admin", defaultValue = "sr-admin")
    String adminRole;

    /**
     * With this on, Read needs any of the three roles, Write needs developer or admin, and Admin
     * needs admin.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.role-based-authorization", defaultValue = "false")
    boolean roleBasedAuthorizationEnabled;

    /**
     * "application" selects the role mappings in storage; any other value, including the default,
     * selects the token's roles.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.role-source", defaultValue = "token")
    String roleSource;

    /**
     * Defaults to true, unlike the other switches: in multitenant mode the loaded tenant's owner
     * counts as admin unless this is turned off.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.tenant-owner-is-admin.enabled", defaultValue = "true")
    boolean tenantOwnerIsAdminEnabled;

    /**
     * The override is only consulted when this is true and adminOverrideFrom is "token"; any other
     * source value disables it.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.admin-override.enabled", defaultValue = "false")
    boolean adminOverrideEnabled;

    @Inject
    @ConfigProperty(name = "registry.auth.admin-override.from", defaultValue = "token")
    String adminOverrideFrom;

    /**
     * "role" checks the identity for adminOverrideRole; "claim" compares the claim's string value
     * with adminOverrideClaimValue, so claim org-admin holding "true" makes an admin. Any other
     * type disables the token override.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.admin-override.type", defaultValue = "role")
    String adminOverrideType;

    @Inject
    @ConfigProperty(name = "registry.auth.admin-override.role", defaultValue = "sr-admin")
    String adminOverrideRole;

    @Inject
    @ConfigProperty(name = "registry.auth.admin-override.claim", defaultValue = "org-admin")
    String adminOverrideClaim;

    @Inject
    @ConfigProperty(name = "registry.auth.admin-override.claim-value", defaultValue = "true")
    String adminOverrideClaimValue;

    /**
     * Logs the settings once they are injected.
     */
    @PostConstruct
    void onConstruct() {
        // Role and override details are only logged when their feature is on, keeping the block
        // short otherwise.
        log.info("===============================");
        log.info("Auth Enabled: {}", authenticationEnabled);
        log.info("Anonymous Read Access Enabled: {}", anonymousReadAccessEnabled);
        log.info("RBAC Enabled: {}", roleBasedAuthorizationEnabled);
        if (roleBasedAuthorizationEnabled) {
            log.info("   RBAC Roles: {}, {}, {}", readOnlyRole, developerRole, adminRole);
            log.info("   Role Source: {}", roleSource);
        }
        log.info("OBAC Enabled: {} (limit group access: {})", ownerOnlyAuthorizationEnabled,
                ownerOnlyAuthorizationLimitGroupAccess);
        log.info("Tenant Owner is Admin: {}", tenantOwnerIsAdminEnabled);
        log.info("Admin Override Enabled: {}", adminOverrideEnabled);
        if (adminOverrideEnabled) {
            log.info("   Admin Override from: {}", adminOverrideFrom);
            log.info("   Admin Override type: {}", adminOverrideType);
            log.info("   Admin Override role: {}", adminOverrideRole);
            log.info("   Admin Override claim: {}", adminOverrideClaim);
            log.info("   Admin Override claim-value: {}", adminOverrideClaimValue);
        }
        log.info("===============================");
    }

    public boolean isAuthenticationEnabled() {
        return authenticationEnabled;
    }

    public boolean isRoleBasedAuthorizationEnabled() {
        return roleBasedAuthorizationEnabled;
    }

    public boolean isOwnerOnlyAuthorizationEnabled() {
        return ownerOnlyAuthorizationEnabled;
    }

    public String getRoleSource() {
        return roleSource;
    }
}
