package io.torridex.registry.auth;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.storage.RegistryStorage;

/**
 * Roles taken from the role mappings kept in storage (managed through the admin API), looked up by the caller's
 * principal name; the stored role is one of READ_ONLY, DEVELOPER, ADMIN.
 */
@Singleton
public class StorageRoleProvider implements RoleProvider {

    @Inject
    SecurityIdentity securityIdentity;

    @Inject
    RegistryStorage storage;

    /**
     * @see RoleProvider#isReadOnly()
     */
    @Override
    public boolean isReadOnly() {
        return hasRole("READ_ONLY");
    }

    /**
     * @see RoleProvider#isDeveloper()
     */
    @Override
    public boolean isDeveloper() {
        return hasRole("DEVELOPER");
    }

    /**
     * @see RoleProvider#isAdmin()
     */
    @Override
    public boolean isAdmin() {
        return hasRole("ADMIN");
    }

    private boolean hasRole(String role) {
        if (securityIdentity.isAnonymous()) {
            return false;
        }
        return role.equals(storage.getRoleForPrincipal(securityIdentity.getPrincipal().getName()));
    }
}
