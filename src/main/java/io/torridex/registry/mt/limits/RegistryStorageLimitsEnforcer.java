/*
 * Wraps the registry storage so that each artifact or version creation and each metadata update
 * first passes a limits check from TenantLimitsService, and so that creations and deletions keep
 * the counters those checks read up to date. Every guarded method builds a checker lambda, passes
 * it to withLimitsCheck, and runs the delegate call inside execute. A failed check throws
 * LimitExceededException before the delegate is reached. Counters are incremented only after the
 * delegate returns, so a creation that throws leaves them as they were. Deletions are never
 * checked: they call the delegate first and then reset counters.
 */
package io.torridex.registry.mt.limits;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.decorator.RegistryStorageDecorator;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.types.ArtifactType;
import org.eclipse.microprofile.context.ThreadContext;

import java.util.List;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Storage decorator that refuses, with {@link LimitExceededException}, the creations and updates that would break
 * the current tenant's limits, and keeps the artifact and version counters the checks use up to date. Enabled
 * when limits are configured ({@link TenantLimitsConfigurationService#isConfigured()}).
 */
@ApplicationScoped
public class RegistryStorageLimitsEnforcer extends RegistryStorageDecorator {

    /**
     * Decides isEnabled, so with every default limit at -1 and multitenancy off this decorator is
     * switched off.
     */
    @Inject
    TenantLimitsConfigurationService limitsConfiguration;

    @Inject
    TenantLimitsService limitsService;

    @Inject
    ThreadContext threadContext;

    /**
     * Checks the limits before a storage action.
     */
    @FunctionalInterface
    public interface LimitsChecker {

        /**
         * Called once per execute, before the action; its result alone decides whether the action
         * runs.
         */
        LimitsCheckResult get();
    }

    /**
     * Runs a storage action when its limits check passes.
     */
    public interface ActionProvider {

        /**
         * @throws LimitExceededException when the check fails (the action is then not run)
         */
        <T> T execute(Supplier<T> action);
    }

    /**
     * @see io.torridex.registry.storage.decorator.RegistryStorageDecorator#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        return limitsConfiguration.isConfigured();
    }

    /**
     * @see io.torridex.registry.storage.decorator.RegistryStorageDecorator#order()
     */
    @Override
    public int order() {
        return 0;
    }

    /**
     * @return a runner of storage actions that first checks the limits with the given checker
     */
    public ActionProvider withLimitsCheck(LimitsChecker checker) {
        // A new runner is built for each storage call; it holds nothing but the checker, so
        // building one inline per method is enough.
        return new ActionProvider() {
            @Override
            public <T> T execute(Supplier<T> action) {
                // The check runs before the action. For example, with a limit of 10 artifacts and
                // the counter at 10, the exception is thrown and the delegate never writes
                // anything.
                LimitsCheckResult result = checker.get();
                if (!result.isAllowed()) {
                    // Becomes HTTP 409 with the check's message, for example "Maximum number of
                    // artifacts (10) reached".
                    throw new LimitExceededException(result.getMessage());
                }
                // Whatever the action throws propagates unchanged, and no counter is touched here.
                return action.get();
            }
        };
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifact
     */
    @Override
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content) throws RegistryStorageException {
        // Null metadata makes the metadata part of canCreateArtifact pass, so only the artifact
        // count and the total schema count are checked.
        return withLimitsCheck(() -> limitsService.canCreateArtifact(null)).execute(() -> {
            ArtifactMetaDataDto dto = delegate.createArtifact(groupId, artifactId, version, artifactType, content);
            // Counted only after the delegate succeeds. A counter at 9 of a limit of 10 passes the
            // check and becomes 10, after which the next creation is refused.
            limitsService.artifactCreated();
            return dto;
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifactWithMetadata
     */
    @Override
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws RegistryStorageException {
        // Same as createArtifact, but the supplied name, description, labels and properties are
        // also checked against the size limits.
        return withLimitsCheck(() -> limitsService.canCreateArtifact(metaData)).execute(() -> {
            ArtifactMetaDataDto dto = delegate.createArtifactWithMetadata(groupId, artifactId, version,
                    artifactType, content, metaData);
            limitsService.artifactCreated();
            return dto;
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifact
     */
    @Override
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content) throws RegistryStorageException {
        // Checks the version count of this one artifact, then the total schemas; null metadata
        // skips the metadata checks.
        return withLimitsCheck(() -> limitsService.canCreateArtifactVersion(groupId, artifactId, null))
                .execute(() -> {
                    ArtifactMetaDataDto dto = delegate.updateArtifact(groupId, artifactId, version, artifactType,
                            content);
                    // Increments both this artifact's version counter and the total schema
                    // counter.
                    limitsService.artifactVersionCreated(groupId, artifactId);
                    return dto;
                });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactWithMetadata
     */
    @Override
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws RegistryStorageException {
        return withLimitsCheck(() -> limitsService.canCreateArtifactVersion(groupId, artifactId, metaData))
                .execute(() -> {
                    ArtifactMetaDataDto dto = delegate.updateArtifactWithMetadata(groupId, artifactId, version,
                            artifactType, content, metaData);
                    limitsService.artifactVersionCreated(groupId, artifactId);
                    return dto;
                });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactMetaData
     */
    @Override
    public void updateArtifactMetaData(String groupId, String artifactId, EditableArtifactMetaDataDto metaData)
            throws RegistryStorageException {
        // Only metadata sizes are checked, and no counter changes, since nothing is created.
        withLimitsCheck(() -> limitsService.checkMetaData(metaData)).execute(() -> {
            delegate.updateArtifactMetaData(groupId, artifactId, metaData);
            // Supplier must return a value; null is returned here and discarded.
            return null;
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactVersionMetaData
     */
    @Override
    public void updateArtifactVersionMetaData(String groupId, String artifactId, String version,
            EditableArtifactMetaDataDto metaData) throws RegistryStorageException {
        withLimitsCheck(() -> limitsService.checkMetaData(metaData)).execute(() -> {
            delegate.updateArtifactVersionMetaData(groupId, artifactId, version, metaData);
            return null;
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifact
     */
    @Override
    public List<String> deleteArtifact(String groupId, String artifactId) throws RegistryStorageException {
        // The delegate runs first, so a delete that throws leaves the counters unchanged.
        List<String> versions = delegate.deleteArtifact(groupId, artifactId);
        // The artifact and schema counters are reset rather than decremented; this artifact's
        // version counter is reset on the next line.
        limitsService.artifactDeleted();
        limitsService.artifactVersionDeleted(groupId, artifactId);
        return versions;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactVersion
     */
    @Override
    public void deleteArtifactVersion(String groupId, String artifactId, String version)
            throws RegistryStorageException {
        delegate.deleteArtifactVersion(groupId, artifactId, version);
        // Resets this artifact's version counter and the total schema counter.
        limitsService.artifactVersionDeleted(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifacts
     */
    @Override
    public void deleteArtifacts(String groupId) throws RegistryStorageException {
        delegate.deleteArtifacts(groupId);
        // A group delete can remove any number of artifacts, so the artifact and schema counters
        // are reset rather than decremented by a known amount.
        limitsService.artifactDeleted();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteAllUserData
     */
    @Override
    public void deleteAllUserData() {
        delegate.deleteAllUserData();
        // The same resets run once all user data is gone.
        limitsService.artifactDeleted();
    }
}
