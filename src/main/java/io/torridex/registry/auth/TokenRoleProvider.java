package io.torridex.registry.auth;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.quarkus.security.identity.SecurityIdentity;

/**
 * Roles taken from the caller's token (the realm roles the OIDC identity carries), matched against the role names
 * {@code registry.auth.roles.*} configure.
 */
@Singleton
public class TokenRoleProvider implements RoleProvider {

    @Inject
    AuthConfig authConfig;

    @Inject
    SecurityIdentity securityIdentity;

    /**
     * @see RoleProvider#isReadOnly()
     */
    @Override
    public boolean isReadOnly() {
        return securityIdentity.hasRole(authConfig.readOnlyRole);
    }

    /**
     * @see RoleProvider#isDeveloper()
     */
    @Override
    public boolean isDeveloper() {
        return securityIdentity.hasRole(authConfig.developerRole);
    }

    /**
     * @see RoleProvider#isAdmin()
     */
    @Override
    public boolean isAdmin() {
        return securityIdentity.hasRole(authConfig.adminRole);
    }
}
