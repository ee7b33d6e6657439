/*
 * Builds the caller's UserInfo from the security identity and the auth settings. The username and
 * display name are filled only for a non-anonymous identity, and the display name prefers a
 * token's name claim. The role flags come from the role provider only when authentication and
 * role-based authorization are both enabled. Otherwise all three flags are set to true.
 */
package io.torridex.registry.rest.v2;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.json.JsonString;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.slf4j.Logger;

import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.auth.AdminOverride;
import io.torridex.registry.auth.AuthConfig;
import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.auth.RoleBasedAccessController;
import io.torridex.registry.auth.RoleProvider;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.v2.beans.UserInfo;

/**
 * v2 {@code /users/me}: the caller's names and roles. Without authentication, or without role-based authorization,
 * every caller may do everything and is reported as admin, developer and viewer.
 */
@ApplicationScoped
public class UsersResourceImpl implements UsersResource {

    @Inject
    Logger log;

    @Inject
    SecurityIdentity securityIdentity;

    @Inject
    AuthConfig authConfig;

    @Inject
    AdminOverride adminOverride;

    @Inject
    RoleBasedAccessController rbac;

    /**
     * @see UsersResource#getCurrentUserInfo()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.None)
    @Logged
    public UserInfo getCurrentUserInfo() {
        UserInfo info = new UserInfo();
        if (!securityIdentity.isAnonymous()) {
            info.setUsername(securityIdentity.getPrincipal().getName());
            info.setDisplayName(displayName());
        }
        // Both settings must be on. With authentication enabled but role-based authorization off,
        // an authenticated caller is still reported with every role.
        if (authConfig.isAuthenticationEnabled() && authConfig.isRoleBasedAuthorizationEnabled()) {
            RoleProvider roles = rbac.getRoleProvider();
            // The admin flag is set by the role provider or by the admin override, so an
            // overridden caller shows as admin without the admin role. The developer and viewer
            // flags have no override.
            info.setAdmin(roles.isAdmin() || adminOverride.isAdmin());
            info.setDeveloper(roles.isDeveloper());
            info.setViewer(roles.isReadOnly());
        } else {
            info.setAdmin(true);
            info.setDeveloper(true);
            info.setViewer(true);
        }
        log.debug("Current user: {}", info.getUsername());
        return info;
    }

    /**
     * The token's "name" claim when there is one, else the principal name.
     */
    private String displayName() {
        if (securityIdentity.getPrincipal() instanceof JsonWebToken) {
            Object name = ((JsonWebToken) securityIdentity.getPrincipal()).getClaim("name");
            if (name != null) {
                // A claim may come back as a JSON string value, and getString gives its plain
                // text. Any other claim object uses toString.
                return name instanceof JsonString ? ((JsonString) name).getString() : name.toString();
            }
        }
        // A principal that is not a token, or a token with no name claim, falls back to the
        // principal name, so the display name then equals the username.
        return securityIdentity.getPrincipal().getName();
    }
}
