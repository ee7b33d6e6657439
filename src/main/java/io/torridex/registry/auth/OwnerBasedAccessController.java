/*
 * Decides owner-only access from the method's Authorized binding and its arguments; the style says
 * which argument holds the group, artifact or global id. Ownership means the stored createdBy
 * equals the caller's principal name. A missing creator or a missing entity allows the call, so
 * new groups and artifacts can be created.
 */
package io.torridex.registry.auth;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.interceptor.InvocationContext;

import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.GroupNotFoundException;
import io.torridex.registry.storage.RegistryStorage;

/**
 * Owner-only authorization: only the principal that created an artifact may change it, and, with
 * {@code registry.auth.owner-only-authorization.limit-group-access}, only the creator of a group may change what is
 * in it. Reads are not restricted; artifacts and groups that do not exist yet are free to create.
 */
@Singleton
public class OwnerBasedAccessController implements IAccessController {

    @Inject
    AuthConfig authConfig;

    @Inject
    SecurityIdentity securityIdentity;

    @Inject
    RegistryStorage storage;

    /**
     * @see IAccessController#isAuthorized(InvocationContext)
     */
    @Override
    public boolean isAuthorized(InvocationContext context) {
        Authorized authorized = ArcInvocationContext.findIterceptorBinding(context, Authorized.class);
        // Read, Admin and None levels and a missing binding all pass, so this controller restricts
        // only Write calls.
        if (authorized == null || authorized.level() != AuthorizedLevel.Write) {
            return true;
        }
        Object[] params = context.getParameters();
        switch (authorized.style()) {
            case GroupAndArtifact:
                // The group id must be the first argument, and a group named default in any letter
                // case becomes null. For example ("Default", "a1") skips the group check and
                // checks artifact a1 looked up without a group.
                String groupId = "default".equalsIgnoreCase((String) params[0]) ? null : (String) params[0];
                // A missing or non-String second argument, such as a request body, leaves only the
                // group check.
                String artifactId = params.length > 1 && params[1] instanceof String ? (String) params[1] : null;
                return isGroupOwner(groupId) && (artifactId == null || isArtifactOwner(groupId, artifactId));
            case ArtifactOnly:
                return isArtifactOwner(null, (String) params[0]);
            case GlobalId:
                try {
                    // The first argument may be any Number type; a global id with no artifact
                    // behind it is allowed.
                    return isOwner(storage.getArtifactMetaData(((Number) params[0]).longValue()).getCreatedBy());
                } catch (ArtifactNotFoundException e) {
                    return true;
                }
            default:
                return true;
        }
    }

    private boolean isGroupOwner(String groupId) {
        // Group ownership is only enforced with limit-group-access on; otherwise, or for the
        // default group, any caller passes.
        if (!authConfig.ownerOnlyAuthorizationLimitGroupAccess || groupId == null) {
            return true;
        }
        try {
            return isOwner(storage.getGroupMetaData(groupId).getCreatedBy());
        } catch (GroupNotFoundException e) {
            return true;
        }
    }

    private boolean isArtifactOwner(String groupId, String artifactId) {
        try {
            return isOwner(storage.getArtifactMetaData(groupId, artifactId).getCreatedBy());
        } catch (ArtifactNotFoundException e) {
            return true;
        }
    }

    /**
     * Entities stored without a creator are open to any caller.
     */
    private boolean isOwner(String createdBy) {
        return createdBy == null || createdBy.equals(securityIdentity.getPrincipal().getName());
    }
}
