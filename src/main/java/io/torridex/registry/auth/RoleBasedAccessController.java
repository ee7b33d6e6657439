package io.torridex.registry.auth;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.interceptor.InvocationContext;

import io.quarkus.arc.ArcInvocationContext;

/**
 * Role-based authorization: read needs any registry role, write the developer or admin role, admin the admin role.
 * The roles come from the token or from the storage's role mappings ({@code registry.auth.role-source}).
 */
@Singleton
public class RoleBasedAccessController implements IAccessController {

    @Inject
    AuthConfig authConfig;

    @Inject
    TokenRoleProvider tokenRoleProvider;

    @Inject
    StorageRoleProvider storageRoleProvider;

    /**
     * @see IAccessController#isAuthorized(InvocationContext)
     */
    @Override
    public boolean isAuthorized(InvocationContext context) {
        Authorized authorized = ArcInvocationContext.findIterceptorBinding(context, Authorized.class);
        AuthorizedLevel level = authorized == null ? AuthorizedLevel.Read : authorized.level();
        RoleProvider roles = getRoleProvider();
        switch (level) {
            case Read:
                return roles.isReadOnly() || roles.isDeveloper() || roles.isAdmin();
            case Write:
                return roles.isDeveloper() || roles.isAdmin();
            case Admin:
                return roles.isAdmin();
            default:
                return true;
        }
    }

    /**
     * The role provider {@code registry.auth.role-source} names: "application" for the storage's role mappings,
     * anything else for the token's roles.
     */
    public RoleProvider getRoleProvider() {
        return "application".equals(authConfig.roleSource) ? storageRoleProvider : tokenRoleProvider;
    }
}
