/*
 * Stands in for the application-scoped RegistryStorageLimitsEnforcer instance. Each overridden
 * storage method first checks the bean field. When bean is set, the method looks up the current
 * contextual instance through the context captured at construction and forwards the call with the
 * same arguments, returning its result and letting its exceptions pass straight through. When bean
 * is still null, which happens while the superclass constructor runs because fields are assigned
 * only after super() returns, the inherited implementation runs on the proxy object itself. The
 * proxy keeps no instance reference of its own, so the state callers work with lives in the
 * instance resolved for each call.
 */
package io.torridex.registry.mt.limits;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.ContentNotFoundException;
import io.torridex.registry.storage.GroupAlreadyExistsException;
import io.torridex.registry.storage.GroupNotFoundException;
import io.torridex.registry.storage.LogConfigurationNotFoundException;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.RuleAlreadyExistsException;
import io.torridex.registry.storage.RuleNotFoundException;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.DownloadContextDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.dto.LogConfigurationDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.RoleMappingDto;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.impexp.EntityInputStream;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.utils.impexp.Entity;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Subclassing the enforcer lets the proxy be injected wherever that type is expected. Any public
 * superclass method not overridden here would run on the proxy's own inherited fields rather than
 * on the contextual instance, so a new public method needs a forwarder like the ones below.
 */
public class RegistryStorageLimitsEnforcer_ClientProxy extends io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer
        implements ClientProxy {

    /**
     * Descriptor of the bean behind this proxy. It is null only while the superclass constructor
     * is running, and that null is what sends early calls to super.
     */
    private final RegistryStorageLimitsEnforcer_Bean bean;
    /**
     * Context of the bean's scope, captured once when the proxy is built and reused by every
     * delegate lookup.
     */
    private final InjectableContext context;

    public RegistryStorageLimitsEnforcer_ClientProxy(RegistryStorageLimitsEnforcer_Bean bean) {
        this.bean = bean;
        // The active context is fetched from the container at construction time, so the proxy must
        // be created while the container is running; it is not looked up again later.
        this.context = Arc.container().getActiveContext(((InjectableBean<?>) bean).getScope());
    }

    /**
     * Resolves the contextual instance on every call instead of caching it, so the proxy never
     * holds a reference to the instance and always reaches whatever the context currently
     * provides.
     */
    private io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer arc$delegate() {
        // Reads the field into a local before the lookup; the cast below only widens it to
        // InjectableBean.
        io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer_Bean bean = this.bean;
        return (io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer) ClientProxies
                .getApplicationScopedDelegate(context, (InjectableBean<?>) bean);

    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        // Returns the underlying instance rather than this proxy, which is the object identity
        // checks or unwrapping must use.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        // Raw cast of the stored descriptor; during superclass construction this returns null.
        return (InjectableBean) bean;
    }

    @Override
    public void deleteArtifactRules(java.lang.String groupId, java.lang.String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // The same pattern holds for every method below: a set bean means forward to the instance,
        // and a null bean means the proxy is still being constructed, so the inherited body runs
        // on the proxy itself.
        if (bean != null) {
            arc$delegate().deleteArtifactRules(groupId, artifactId);
        } else {
            // On this fallback path the superclass code acts on fields belonging to the proxy
            // object, not on the contextual instance.
            super.deleteArtifactRules(groupId, artifactId);
        }
    }

    @Override
    public void updateArtifactState(java.lang.String groupId, java.lang.String artifactId,
            java.lang.String version, ArtifactState state)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Overload taking a version; it forwards to the version-taking overload on the instance,
        // which is separate from the three-argument form further down.
        if (bean != null) {
            arc$delegate().updateArtifactState(groupId, artifactId, version, state);
        } else {
            super.updateArtifactState(groupId, artifactId, version, state);
        }
    }

    @Override
    public void deleteGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
        // Arguments pass through unchanged, and a RuleNotFoundException from the instance reaches
        // the caller as is because nothing here catches it.
        if (bean != null) {
            arc$delegate().deleteGlobalRule(rule);
        } else {
            super.deleteGlobalRule(rule);
        }
    }

    @Override
    public java.lang.String getRoleForPrincipal(java.lang.String principalId)
            throws RegistryStorageException {
        if (bean != null) {
            // The result comes straight from the instance, so whatever it returns, null included,
            // is returned here.
            return arc$delegate().getRoleForPrincipal(principalId);
        } else {
            return super.getRoleForPrincipal(principalId);
        }
    }

    @Override
    public void updateArtifactMetaData(java.lang.String groupId, java.lang.String artifactId,
            EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // The metadata DTO is handed over as the same reference; nothing is checked on this
            // side.
            arc$delegate().updateArtifactMetaData(groupId, artifactId, metaData);
        } else {
            super.updateArtifactMetaData(groupId, artifactId, metaData);
        }
    }

    @Override
    public java.util.List<io.torridex.registry.storage.dto.ArtifactMetaDataDto> getArtifactVersionsByContentId(
            long contentId) {
        if (bean != null) {
            // Declares no checked exceptions, so only unchecked ones can come back from the
            // instance.
            return arc$delegate().getArtifactVersionsByContentId(contentId);
        } else {
            return super.getArtifactVersionsByContentId(contentId);
        }
    }

    @Override
    public void deleteGroup(java.lang.String groupId) throws GroupNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Group deletion is done entirely by the instance; the proxy adds no checks before or
            // after the call.
            arc$delegate().deleteGroup(groupId);
        } else {
            super.deleteGroup(groupId);
        }
    }

    @Override
    public java.util.List<RuleType> getGlobalRules() throws RegistryStorageException {
        if (bean != null) {
            // Returns the instance's list object as is.
            return arc$delegate().getGlobalRules();
        } else {
            return super.getGlobalRules();
        }
    }

    @Override
    public io.torridex.registry.storage.dto.VersionSearchResultsDto searchVersions(java.lang.String groupId,
            java.lang.String artifactId, int offset, int limit)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Offset and limit are passed as given; any range checking happens in the instance.
            return arc$delegate().searchVersions(groupId, artifactId, offset, limit);
        } else {
            return super.searchVersions(groupId, artifactId, offset, limit);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactMetaDataDto updateArtifact(java.lang.String groupId,
            java.lang.String artifactId, java.lang.String version, ArtifactType artifactType,
            ContentHandle content)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Content handle and type go through unchanged, and the returned metadata is the
            // instance's own result object.
            return arc$delegate().updateArtifact(groupId, artifactId, version, artifactType, content);
        } else {
            return super.updateArtifact(groupId, artifactId, version, artifactType, content);
        }
    }

    @Override
    public boolean supportsMultiTenancy() {
        if (bean != null) {
            // Queried on the instance, so the answer reflects the instance rather than anything
            // held by the proxy.
            return arc$delegate().supportsMultiTenancy();
        } else {
            return super.supportsMultiTenancy();
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto getArtifactVersionMetaData(
            java.lang.String groupId, java.lang.String artifactId, java.lang.String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Version-based lookup overload; the other getArtifactVersionMetaData overload further
            // down matches by content instead.
            return arc$delegate().getArtifactVersionMetaData(groupId, artifactId, version);
        } else {
            return super.getArtifactVersionMetaData(groupId, artifactId, version);
        }
    }

    @Override
    public void updateArtifactVersionMetaData(java.lang.String groupId, java.lang.String artifactId,
            java.lang.String version, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Version-level metadata update, forwarded with all four arguments in their original
            // order.
            arc$delegate().updateArtifactVersionMetaData(groupId, artifactId, version, metaData);
        } else {
            super.updateArtifactVersionMetaData(groupId, artifactId, version, metaData);
        }
    }

    @Override
    public void updateGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleNotFoundException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().updateGlobalRule(rule, config);
        } else {
            super.updateGlobalRule(rule, config);
        }
    }

    @Override
    public void updateArtifactState(java.lang.String groupId, java.lang.String artifactId, ArtifactState state)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Three-argument overload without a version; it forwards to the matching
            // three-argument method, not to the version-taking one above.
            arc$delegate().updateArtifactState(groupId, artifactId, state);
        } else {
            super.updateArtifactState(groupId, artifactId, state);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.StoredArtifactDto getArtifactVersion(java.lang.String groupId,
            java.lang.String artifactId, java.lang.String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) {
            // String-keyed overload; a separate overload further down looks versions up by a long
            // global id.
            return arc$delegate().getArtifactVersion(groupId, artifactId, version);
        } else {
            return super.getArtifactVersion(groupId, artifactId, version);
        }
    }

    @Override
    public RuleConfigurationDto getArtifactRule(java.lang.String groupId, java.lang.String artifactId,
            RuleType rule)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getArtifactRule(groupId, artifactId, rule);
        } else {
            return super.getArtifactRule(groupId, artifactId, rule);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactMetaDataDto getArtifactMetaData(java.lang.String groupId,
            java.lang.String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Two-argument overload; the long global-id form appears later.
            return arc$delegate().getArtifactMetaData(groupId, artifactId);
        } else {
            return super.getArtifactMetaData(groupId, artifactId);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto getArtifactVersionMetaData(
            java.lang.String groupId, java.lang.String artifactId, boolean canonical, ContentHandle content)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Content-matching overload: the canonical flag and the content handle go to the
            // instance exactly as received.
            return arc$delegate().getArtifactVersionMetaData(groupId, artifactId, canonical, content);
        } else {
            return super.getArtifactVersionMetaData(groupId, artifactId, canonical, content);
        }
    }

    @Override
    public long countTotalArtifactVersions() throws RegistryStorageException {
        if (bean != null) {
            // The count comes from the instance; with a null bean the inherited code would read
            // the proxy's own state instead.
            return arc$delegate().countTotalArtifactVersions();
        } else {
            return super.countTotalArtifactVersions();
        }
    }

    @Override
    public java.util.List<java.lang.String> getGroupIds(java.lang.Integer limit) throws RegistryStorageException {
        if (bean != null) {
            // The boxed limit may be null; it is passed on without unboxing, so no
            // NullPointerException arises here.
            return arc$delegate().getGroupIds(limit);
        } else {
            return super.getGroupIds(limit);
        }
    }

    @Override
    public java.util.List<java.lang.String> getArtifactVersions(java.lang.String groupId,
            java.lang.String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getArtifactVersions(groupId, artifactId);
        } else {
            return super.getArtifactVersions(groupId, artifactId);
        }
    }

    @Override
    public void deleteArtifactVersion(java.lang.String groupId, java.lang.String artifactId,
            java.lang.String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().deleteArtifactVersion(groupId, artifactId, version);
        } else {
            super.deleteArtifactVersion(groupId, artifactId, version);
        }
    }

    @Override
    public void setLogConfiguration(LogConfigurationDto logConfiguration) throws RegistryStorageException {
        if (bean != null) {
            arc$delegate().setLogConfiguration(logConfiguration);
        } else {
            super.setLogConfiguration(logConfiguration);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactSearchResultsDto searchArtifacts(
            java.util.Set<SearchFilter> filters, OrderBy orderBy,
            OrderDirection orderDirection, int offset, int limit) {
        if (bean != null) {
            // The filter set is the caller's own object, passed by reference; the proxy does not
            // inspect it.
            return arc$delegate().searchArtifacts(filters, orderBy, orderDirection, offset, limit);
        } else {
            return super.searchArtifacts(filters, orderBy, orderDirection, offset, limit);
        }
    }

    @Override
    public io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer.ActionProvider withLimitsCheck(
            io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer.LimitsChecker checker) {
        if (bean != null) {
            // The ActionProvider comes from the instance's withLimitsCheck; the proxy only relays
            // the checker and the result.
            return arc$delegate().withLimitsCheck(checker);
        } else {
            return super.withLimitsCheck(checker);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactMetaDataDto updateArtifactWithMetadata(
            java.lang.String groupId, java.lang.String artifactId, java.lang.String version,
            ArtifactType artifactType, ContentHandle content,
            EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Update with metadata: all six arguments keep their order when forwarded.
            return arc$delegate().updateArtifactWithMetadata(groupId, artifactId, version, artifactType,
                    content, metaData);
        } else {
            return super.updateArtifactWithMetadata(groupId, artifactId, version, artifactType, content,
                    metaData);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactMetaDataDto createArtifact(java.lang.String groupId,
            java.lang.String artifactId, java.lang.String version, ArtifactType artifactType,
            ContentHandle content)
            throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().createArtifact(groupId, artifactId, version, artifactType, content);
        } else {
            return super.createArtifact(groupId, artifactId, version, artifactType, content);
        }
    }

    @Override
    public void createGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleAlreadyExistsException, RegistryStorageException {
        if (bean != null) {
            // A RuleAlreadyExistsException from the instance passes straight through to the
            // caller.
            arc$delegate().createGlobalRule(rule, config);
        } else {
            super.createGlobalRule(rule, config);
        }
    }

    @Override
    public java.util.List<RuleType> getArtifactRules(java.lang.String groupId, java.lang.String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getArtifactRules(groupId, artifactId);
        } else {
            return super.getArtifactRules(groupId, artifactId);
        }
    }

    @Override
    public int order() {
        if (bean != null) {
            // The ordering value is read from the instance on each call, so callers that sort by
            // order() see the instance's value.
            return arc$delegate().order();
        } else {
            return super.order();
        }
    }

    @Override
    public java.lang.String createDownload(DownloadContextDto context) throws RegistryStorageException {
        if (bean != null) {
            // The download context object is forwarded as is, and the id string returned by the
            // instance is passed back.
            return arc$delegate().createDownload(context);
        } else {
            return super.createDownload(context);
        }
    }

    @Override
    public void exportData(java.util.function.Function<Entity, Void> handler) throws RegistryStorageException {
        if (bean != null) {
            // The handler function is called, if at all, by the instance; the proxy neither wraps
            // it nor calls it.
            arc$delegate().exportData(handler);
        } else {
            super.exportData(handler);
        }
    }

    @Override
    public RoleMappingDto getRoleMapping(java.lang.String principalId) throws RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getRoleMapping(principalId);
        } else {
            return super.getRoleMapping(principalId);
        }
    }

    @Override
    public void updateGroupMetaData(GroupMetaDataDto group)
            throws GroupNotFoundException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().updateGroupMetaData(group);
        } else {
            super.updateGroupMetaData(group);
        }
    }

    @Override
    public void deleteGlobalRules() throws RegistryStorageException {
        if (bean != null) {
            arc$delegate().deleteGlobalRules();
        } else {
            super.deleteGlobalRules();
        }
    }

    @Override
    public void deleteAllUserData() {
        if (bean != null) {
            // Unlike most storage calls here, this declares no checked exceptions, so failures
            // surface only as unchecked exceptions from the instance.
            arc$delegate().deleteAllUserData();
        } else {
            super.deleteAllUserData();
        }
    }

    @Override
    public io.torridex.registry.storage.dto.StoredArtifactDto getArtifactVersion(long globalId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Long global-id overload of getArtifactVersion, separate from the group, artifact and
            // version form.
            return arc$delegate().getArtifactVersion(globalId);
        } else {
            return super.getArtifactVersion(globalId);
        }
    }

    @Override
    public void deleteAllExpiredDownloads() throws RegistryStorageException {
        if (bean != null) {
            arc$delegate().deleteAllExpiredDownloads();
        } else {
            super.deleteAllExpiredDownloads();
        }
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            // Even toString is forwarded, so logging the proxy prints the instance's text; before
            // bean is set, it falls back to the inherited toString.
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public io.torridex.registry.storage.dto.StoredArtifactDto getArtifact(java.lang.String groupId,
            java.lang.String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getArtifact(groupId, artifactId);
        } else {
            return super.getArtifact(groupId, artifactId);
        }
    }

    @Override
    public long countArtifactVersions(java.lang.String groupId, java.lang.String artifactId)
            throws RegistryStorageException {
        if (bean != null) {
            return arc$delegate().countArtifactVersions(groupId, artifactId);
        } else {
            return super.countArtifactVersions(groupId, artifactId);
        }
    }

    @Override
    public void setDelegate(io.torridex.registry.storage.RegistryStorage delegate) {
        if (bean != null) {
            // Setting the delegate storage acts on the instance, so every caller that reaches the
            // instance through this proxy sees the change.
            arc$delegate().setDelegate(delegate);
        } else {
            super.setDelegate(delegate);
        }
    }

    @Override
    public void createGroup(GroupMetaDataDto group)
            throws GroupAlreadyExistsException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().createGroup(group);
        } else {
            super.createGroup(group);
        }
    }

    @Override
    public boolean isReady() {
        if (bean != null) {
            // The readiness check resolves the instance before asking it, so the answer comes from
            // the instance rather than the proxy.
            return arc$delegate().isReady();
        } else {
            return super.isReady();
        }
    }

    @Override
    public java.util.Set<java.lang.String> getArtifactIds(java.lang.Integer limit) {
        if (bean != null) {
            // The boxed limit may be null and is passed through without unboxing.
            return arc$delegate().getArtifactIds(limit);
        } else {
            return super.getArtifactIds(limit);
        }
    }

    @Override
    public GroupMetaDataDto getGroupMetaData(java.lang.String groupId)
            throws GroupNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getGroupMetaData(groupId);
        } else {
            return super.getGroupMetaData(groupId);
        }
    }

    @Override
    public void deleteRoleMapping(java.lang.String principalId) throws RegistryStorageException {
        if (bean != null) {
            arc$delegate().deleteRoleMapping(principalId);
        } else {
            super.deleteRoleMapping(principalId);
        }
    }

    @Override
    public void updateArtifactRule(java.lang.String groupId, java.lang.String artifactId, RuleType type,
            RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().updateArtifactRule(groupId, artifactId, type, config);
        } else {
            super.updateArtifactRule(groupId, artifactId, type, config);
        }
    }

    @Override
    public void updateRoleMapping(java.lang.String principalId, java.lang.String role)
            throws RegistryStorageException {
        if (bean != null) {
            arc$delegate().updateRoleMapping(principalId, role);
        } else {
            super.updateRoleMapping(principalId, role);
        }
    }

    @Override
    public void deleteArtifacts(java.lang.String groupId) throws RegistryStorageException {
        if (bean != null) {
            arc$delegate().deleteArtifacts(groupId);
        } else {
            super.deleteArtifacts(groupId);
        }
    }

    @Override
    public void removeLogConfiguration(java.lang.String logger)
            throws RegistryStorageException, LogConfigurationNotFoundException {
        if (bean != null) {
            arc$delegate().removeLogConfiguration(logger);
        } else {
            super.removeLogConfiguration(logger);
        }
    }

    @Override
    public void importData(EntityInputStream entities) throws RegistryStorageException {
        if (bean != null) {
            // The entity stream is handed to the instance; the proxy does not read from it here.
            arc$delegate().importData(entities);
        } else {
            super.importData(entities);
        }
    }

    @Override
    public void createArtifactRule(java.lang.String groupId, java.lang.String artifactId, RuleType type,
            RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleAlreadyExistsException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().createArtifactRule(groupId, artifactId, type, config);
        } else {
            super.createArtifactRule(groupId, artifactId, type, config);
        }
    }

    @Override
    public RuleConfigurationDto getGlobalRule(RuleType rule)
            throws RuleNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getGlobalRule(rule);
        } else {
            return super.getGlobalRule(rule);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactMetaDataDto getArtifactMetaData(long globalId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Long global-id overload of getArtifactMetaData, separate from the group and artifact
            // form.
            return arc$delegate().getArtifactMetaData(globalId);
        } else {
            return super.getArtifactMetaData(globalId);
        }
    }

    @Override
    public ContentHandle getArtifactByContentHash(java.lang.String contentHash)
            throws ContentNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getArtifactByContentHash(contentHash);
        } else {
            return super.getArtifactByContentHash(contentHash);
        }
    }

    @Override
    public java.util.List<java.lang.String> deleteArtifact(java.lang.String groupId,
            java.lang.String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // The string list returned by the instance is handed back unchanged.
            return arc$delegate().deleteArtifact(groupId, artifactId);
        } else {
            return super.deleteArtifact(groupId, artifactId);
        }
    }

    @Override
    public io.torridex.registry.storage.dto.ArtifactMetaDataDto createArtifactWithMetadata(
            java.lang.String groupId, java.lang.String artifactId, java.lang.String version,
            ArtifactType artifactType, ContentHandle content,
            EditableArtifactMetaDataDto metaData)
            throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (bean != null) {
            // Mirrors updateArtifactWithMetadata but for creation, keeping the same six-argument
            // order when forwarding.
            return arc$delegate().createArtifactWithMetadata(groupId, artifactId, version, artifactType,
                    content, metaData);
        } else {
            return super.createArtifactWithMetadata(groupId, artifactId, version, artifactType, content,
                    metaData);
        }
    }

    @Override
    public boolean isEnabled() {
        if (bean != null) {
            return arc$delegate().isEnabled();
        } else {
            return super.isEnabled();
        }
    }

    @Override
    public void deleteArtifactRule(java.lang.String groupId, java.lang.String artifactId, RuleType type)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().deleteArtifactRule(groupId, artifactId, type);
        } else {
            super.deleteArtifactRule(groupId, artifactId, type);
        }
    }

    @Override
    public java.util.List<LogConfigurationDto> listLogConfigurations() throws RegistryStorageException {
        if (bean != null) {
            return arc$delegate().listLogConfigurations();
        } else {
            return super.listLogConfigurations();
        }
    }

    @Override
    public DownloadContextDto consumeDownload(java.lang.String downloadId) throws RegistryStorageException {
        if (bean != null) {
            // The download id goes to the instance, and the returned context object is passed back
            // without any caching in the proxy.
            return arc$delegate().consumeDownload(downloadId);
        } else {
            return super.consumeDownload(downloadId);
        }
    }

    @Override
    public ContentHandle getArtifactByContentId(long contentId)
            throws ContentNotFoundException, RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getArtifactByContentId(contentId);
        } else {
            return super.getArtifactByContentId(contentId);
        }
    }

    @Override
    public boolean isAlive() {
        // Liveness is asked of the instance in the same way as isReady.
        if (bean != null) {
            return arc$delegate().isAlive();
        } else {
            return super.isAlive();
        }
    }

    @Override
    public long countArtifacts() throws RegistryStorageException {
        if (bean != null) {
            return arc$delegate().countArtifacts();
        } else {
            return super.countArtifacts();
        }
    }

    @Override
    public void deleteArtifactVersionMetaData(java.lang.String groupId, java.lang.String artifactId,
            java.lang.String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) {
            arc$delegate().deleteArtifactVersionMetaData(groupId, artifactId, version);
        } else {
            super.deleteArtifactVersionMetaData(groupId, artifactId, version);
        }
    }

    @Override
    public LogConfigurationDto getLogConfiguration(java.lang.String logger)
            throws RegistryStorageException, LogConfigurationNotFoundException {
        if (bean != null) {
            // A LogConfigurationNotFoundException from the instance propagates untouched.
            return arc$delegate().getLogConfiguration(logger);
        } else {
            return super.getLogConfiguration(logger);
        }
    }

    @Override
    public java.lang.String storageName() {
        if (bean != null) {
            // The reported storage name is the instance's, not one drawn from the proxy's
            // inherited fields.
            return arc$delegate().storageName();
        } else {
            return super.storageName();
        }
    }

    @Override
    public java.util.List<RoleMappingDto> getRoleMappings() throws RegistryStorageException {
        if (bean != null) {
            return arc$delegate().getRoleMappings();
        } else {
            return super.getRoleMappings();
        }
    }

    @Override
    public void createRoleMapping(java.lang.String principalId, java.lang.String role,
            java.lang.String principalName)
            throws RegistryStorageException {
        if (bean != null) {
            // Last forwarder: principal id, role and principal name keep their order when passed
            // on.
            arc$delegate().createRoleMapping(principalId, role, principalName);
        } else {
            super.createRoleMapping(principalId, role, principalName);
        }
    }
}
