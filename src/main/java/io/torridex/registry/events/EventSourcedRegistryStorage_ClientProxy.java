/*
 * Stands in for the EventSourcedRegistryStorage bean wherever it is injected, extending that class
 * so callers see the same type while each call is routed elsewhere. The constructor records the
 * bean and the active context for the bean's scope, and the private lookup method asks Quarkus
 * ArC's ClientProxies helper for the bean's instance in that context on every call. Each public
 * storage method, and toString, checks the bean field: when it is set, the method calls the same
 * method with the same arguments on the looked-up instance and returns its result; otherwise it
 * runs the inherited superclass code on the proxy itself. The two ClientProxy methods expose the
 * instance and the bean descriptor. The proxy keeps no state beyond its two final fields, so
 * storage state read or changed through it lives on the instance the context returns.
 */
package io.torridex.registry.events;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.ContentNotFoundException;
import io.torridex.registry.storage.GroupAlreadyExistsException;
import io.torridex.registry.storage.GroupNotFoundException;
import io.torridex.registry.storage.LogConfigurationNotFoundException;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.RuleAlreadyExistsException;
import io.torridex.registry.storage.RuleNotFoundException;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactSearchResultsDto;
import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.dto.DownloadContextDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.dto.LogConfigurationDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.RoleMappingDto;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.storage.dto.VersionSearchResultsDto;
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

import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Client proxy that forwards every call to the application scoped instance of the bean,
 * or to the superclass when no bean is attached.
 */
public class EventSourcedRegistryStorage_ClientProxy extends EventSourcedRegistryStorage implements ClientProxy {

    /**
     * Descriptor of the bean whose instance receives the calls. Java runs the superclass
     * constructor before this field is assigned, so any overridden method that constructor calls
     * sees it as null and falls through to the inherited code. A null constructor argument makes
     * the constructor throw at bean.getScope(), so outside superclass construction the field is
     * never null.
     */
    private final EventSourcedRegistryStorage_Bean bean;
    /**
     * Context for the bean's scope, looked up once and kept for the proxy's whole life. Each
     * delegate lookup reads from it instead of asking the container again per call. The
     * application context stays active while the application runs, so holding one reference is
     * enough.
     */
    private final InjectableContext context;

    /**
     * The order inside matters: the field is assigned before getScope() is read from the argument,
     * and both steps run only after the implicit superclass constructor has finished.
     */
    public EventSourcedRegistryStorage_ClientProxy(EventSourcedRegistryStorage_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    // Resolves the current contextual instance from the application context.
    private EventSourcedRegistryStorage arc$delegate() {
        // The cast narrows the helper's result to this class so the forwarding methods can call
        // storage methods on it. The lookup runs again on each call, so the proxy never holds the
        // instance itself and uses whatever the context has at that moment.
        EventSourcedRegistryStorage_Bean bean = this.bean;
        return (EventSourcedRegistryStorage)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    /**
     * Uses the same lookup as the forwarding methods, so it returns the very object they call
     * into.
     */
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    /**
     * Returns the descriptor passed to the constructor, without any lookup in the context.
     */
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Each void forwarder returns right after delegating; without that return the same operation
     * would also run on the proxy's inherited state, so it would be carried out twice.
     */
    public void deleteArtifactRules(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteArtifactRules(groupId, artifactId);
            return;
        }
        // Reached only during superclass construction, since the field is set from the constructor
        // onward.
        super.deleteArtifactRules(groupId, artifactId);
    }

    /**
     * Version-specific overload of updateArtifactState. It calls the four-argument method on the
     * instance, so the overload picked on the proxy and on the instance is the same; the
     * three-argument overload further down omits the version.
     */
    public void updateArtifactState(String groupId, String artifactId, String version, ArtifactState artifactState) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateArtifactState(groupId, artifactId, version, artifactState);
            return;
        }
        super.updateArtifactState(groupId, artifactId, version, artifactState);
    }

    public void deleteGlobalRule(RuleType ruleType) throws RuleNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteGlobalRule(ruleType);
            return;
        }
        super.deleteGlobalRule(ruleType);
    }

    /**
     * Non-void forwarders return the instance's result as it is, including null if the instance
     * returns null, with no mapping or wrapping.
     */
    public String getRoleForPrincipal(String principalId) throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getRoleForPrincipal(principalId);
        }
        return super.getRoleForPrincipal(principalId);
    }

    public void updateArtifactMetaData(String groupId, String artifactId, EditableArtifactMetaDataDto editableArtifactMetaDataDto) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateArtifactMetaData(groupId, artifactId, editableArtifactMetaDataDto);
            return;
        }
        super.updateArtifactMetaData(groupId, artifactId, editableArtifactMetaDataDto);
    }

    /**
     * Declares no checked exceptions, so only unchecked failures from the instance can surface
     * here. The list is returned without a copy.
     */
    public List<ArtifactMetaDataDto> getArtifactVersionsByContentId(long contentId) {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactVersionsByContentId(contentId);
        }
        return super.getArtifactVersionsByContentId(contentId);
    }

    /**
     * Exceptions thrown by the instance, such as GroupNotFoundException, reach the caller
     * unchanged because nothing here catches them.
     */
    public void deleteGroup(String groupId) throws GroupNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteGroup(groupId);
            return;
        }
        super.deleteGroup(groupId);
    }

    public List<RuleType> getGlobalRules() throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getGlobalRules();
        }
        return super.getGlobalRules();
    }

    /**
     * No range checks are made on offset and limit here; negative or very large values reach the
     * instance unchanged.
     */
    public VersionSearchResultsDto searchVersions(String groupId, String artifactId, int offset, int limit) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().searchVersions(groupId, artifactId, offset, limit);
        }
        return super.searchVersions(groupId, artifactId, offset, limit);
    }

    /**
     * The content handle is passed on as the same object, so the proxy never reads or consumes its
     * content.
     */
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle contentHandle) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().updateArtifact(groupId, artifactId, version, artifactType, contentHandle);
        }
        return super.updateArtifact(groupId, artifactId, version, artifactType, contentHandle);
    }

    public void updateArtifactVersionMetaData(String groupId, String artifactId, String version, EditableArtifactMetaDataDto editableArtifactMetaDataDto) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateArtifactVersionMetaData(groupId, artifactId, version, editableArtifactMetaDataDto);
            return;
        }
        super.updateArtifactVersionMetaData(groupId, artifactId, version, editableArtifactMetaDataDto);
    }

    /**
     * Capability and health answers like this one come from the instance, so the proxy's inherited
     * code is bypassed once the bean is set.
     */
    public boolean supportsMultiTenancy() {
        if (this.bean != null) {
            return this.arc$delegate().supportsMultiTenancy();
        }
        return super.supportsMultiTenancy();
    }

    /**
     * Three-argument overload keyed by version; the four-argument overload further down finds a
     * version by its content and a canonical flag instead.
     */
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactVersionMetaData(groupId, artifactId, version);
        }
        return super.getArtifactVersionMetaData(groupId, artifactId, version);
    }

    public void updateGlobalRule(RuleType ruleType, RuleConfigurationDto ruleConfigurationDto) throws RuleNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateGlobalRule(ruleType, ruleConfigurationDto);
            return;
        }
        super.updateGlobalRule(ruleType, ruleConfigurationDto);
    }

    /**
     * Looks up a version by group, artifact and version string; the overload taking a long global
     * id is a separate forwarder.
     */
    public StoredArtifactDto getArtifactVersion(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactVersion(groupId, artifactId, version);
        }
        return super.getArtifactVersion(groupId, artifactId, version);
    }

    /**
     * Overload without a version argument; it forwards to the matching three-argument method on
     * the instance.
     */
    public void updateArtifactState(String groupId, String artifactId, ArtifactState artifactState) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateArtifactState(groupId, artifactId, artifactState);
            return;
        }
        super.updateArtifactState(groupId, artifactId, artifactState);
    }

    public RuleConfigurationDto getArtifactRule(String groupId, String artifactId, RuleType ruleType) throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactRule(groupId, artifactId, ruleType);
        }
        return super.getArtifactRule(groupId, artifactId, ruleType);
    }

    /**
     * Group-and-artifact form of getArtifactMetaData; the long globalId overload forwards
     * separately.
     */
    public ArtifactMetaDataDto getArtifactMetaData(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactMetaData(groupId, artifactId);
        }
        return super.getArtifactMetaData(groupId, artifactId);
    }

    /**
     * The canonical flag is passed through untouched, so any canonical form of the content is
     * worked out by the instance, not by the proxy.
     */
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, boolean canonical, ContentHandle contentHandle) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactVersionMetaData(groupId, artifactId, canonical, contentHandle);
        }
        return super.getArtifactVersionMetaData(groupId, artifactId, canonical, contentHandle);
    }

    /**
     * The count is a primitive long, so the instance's value is returned with no boxing and no
     * null case.
     */
    public long countTotalArtifactVersions() throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().countTotalArtifactVersions();
        }
        return super.countTotalArtifactVersions();
    }

    /**
     * The limit is a boxed Integer and is passed along without unboxing, so a null limit reaches
     * the instance and causes no NullPointerException in the proxy.
     */
    public List<String> getGroupIds(Integer limit) throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getGroupIds(limit);
        }
        return super.getGroupIds(limit);
    }

    public List<String> getArtifactVersions(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactVersions(groupId, artifactId);
        }
        return super.getArtifactVersions(groupId, artifactId);
    }

    /**
     * Like every void forwarder, it returns after delegating, so a failure thrown by the instance
     * leaves the super path unrun.
     */
    public void deleteArtifactVersion(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteArtifactVersion(groupId, artifactId, version);
            return;
        }
        super.deleteArtifactVersion(groupId, artifactId, version);
    }

    /**
     * The configuration object is handed on as the same reference; the proxy keeps no copy of it.
     */
    public void setLogConfiguration(LogConfigurationDto logConfigurationDto) throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().setLogConfiguration(logConfigurationDto);
            return;
        }
        super.setLogConfiguration(logConfigurationDto);
    }

    /**
     * The filter set is the caller's own object, so changes made to it by either side are visible
     * to the other. This method declares no checked exceptions.
     */
    public ArtifactSearchResultsDto searchArtifacts(Set<SearchFilter> filters, OrderBy orderBy, OrderDirection orderDirection, int offset, int limit) {
        if (this.bean != null) {
            return this.arc$delegate().searchArtifacts(filters, orderBy, orderDirection, offset, limit);
        }
        return super.searchArtifacts(filters, orderBy, orderDirection, offset, limit);
    }

    /**
     * Six arguments are forwarded in the same order; reordering them here would silently swap the
     * two String-typed ids or the version.
     */
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle contentHandle, EditableArtifactMetaDataDto editableArtifactMetaDataDto) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().updateArtifactWithMetadata(groupId, artifactId, version, artifactType, contentHandle, editableArtifactMetaDataDto);
        }
        return super.updateArtifactWithMetadata(groupId, artifactId, version, artifactType, contentHandle, editableArtifactMetaDataDto);
    }

    /**
     * ArtifactAlreadyExistsException from the instance propagates unchanged, as the throws clause
     * declares.
     */
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle contentHandle) throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().createArtifact(groupId, artifactId, version, artifactType, contentHandle);
        }
        return super.createArtifact(groupId, artifactId, version, artifactType, contentHandle);
    }

    public void createGlobalRule(RuleType ruleType, RuleConfigurationDto ruleConfigurationDto) throws RuleAlreadyExistsException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().createGlobalRule(ruleType, ruleConfigurationDto);
            return;
        }
        super.createGlobalRule(ruleType, ruleConfigurationDto);
    }

    /**
     * The ordering value is read from the instance on each call, not fixed in the proxy.
     */
    public int order() {
        if (this.bean != null) {
            return this.arc$delegate().order();
        }
        return super.order();
    }

    public List<RuleType> getArtifactRules(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactRules(groupId, artifactId);
        }
        return super.getArtifactRules(groupId, artifactId);
    }

    /**
     * The returned download id is whatever the instance creates; the proxy adds nothing to it.
     */
    public String createDownload(DownloadContextDto downloadContextDto) throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().createDownload(downloadContextDto);
        }
        return super.createDownload(downloadContextDto);
    }

    /**
     * The handler is passed on unchanged and is invoked, if at all, by the instance; its Void
     * results never pass through the proxy.
     */
    public void exportData(Function<Entity, Void> handler) throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().exportData(handler);
            return;
        }
        super.exportData(handler);
    }

    public RoleMappingDto getRoleMapping(String principalId) throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getRoleMapping(principalId);
        }
        return super.getRoleMapping(principalId);
    }

    /**
     * The group metadata travels as the same object; any id inside it is read by the instance.
     */
    public void updateGroupMetaData(GroupMetaDataDto groupMetaDataDto) throws GroupNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateGroupMetaData(groupMetaDataDto);
            return;
        }
        super.updateGroupMetaData(groupMetaDataDto);
    }

    /**
     * Declares no checked exceptions, so only unchecked failures can leave this call.
     */
    public void deleteAllUserData() {
        if (this.bean != null) {
            this.arc$delegate().deleteAllUserData();
            return;
        }
        super.deleteAllUserData();
    }

    public void deleteGlobalRules() throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteGlobalRules();
            return;
        }
        super.deleteGlobalRules();
    }

    /**
     * Global-id overload of getArtifactVersion; a long argument selects it instead of the
     * three-String form.
     */
    public StoredArtifactDto getArtifactVersion(long globalId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactVersion(globalId);
        }
        return super.getArtifactVersion(globalId);
    }

    public void deleteAllExpiredDownloads() throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteAllExpiredDownloads();
            return;
        }
        super.deleteAllExpiredDownloads();
    }

    /**
     * Forwarded like the storage methods, so printing the proxy shows the instance's text; each
     * call resolves the instance through the context first.
     */
    public String toString() {
        if (this.bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public StoredArtifactDto getArtifact(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifact(groupId, artifactId);
        }
        return super.getArtifact(groupId, artifactId);
    }

    /**
     * Counts for one artifact come from the instance; the proxy returns the primitive result as it
     * is.
     */
    public long countArtifactVersions(String groupId, String artifactId) throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().countArtifactVersions(groupId, artifactId);
        }
        return super.countArtifactVersions(groupId, artifactId);
    }

    /**
     * The given storage is set on the context's instance, not on the proxy. Because the
     * application context returns that same instance on later lookups, later forwarded calls see
     * the change.
     */
    public void setDelegate(RegistryStorage registryStorage) {
        if (this.bean != null) {
            this.arc$delegate().setDelegate(registryStorage);
            return;
        }
        super.setDelegate(registryStorage);
    }

    /**
     * GroupAlreadyExistsException from the instance passes straight through to the caller.
     */
    public void createGroup(GroupMetaDataDto groupMetaDataDto) throws GroupAlreadyExistsException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().createGroup(groupMetaDataDto);
            return;
        }
        super.createGroup(groupMetaDataDto);
    }

    /**
     * Readiness, like liveness and enablement, is answered by the instance on every call, never
     * cached.
     */
    public boolean isReady() {
        if (this.bean != null) {
            return this.arc$delegate().isReady();
        }
        return super.isReady();
    }

    /**
     * Returns the instance's set without a copy and declares no checked exceptions.
     */
    public Set<String> getArtifactIds(Integer limit) {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactIds(limit);
        }
        return super.getArtifactIds(limit);
    }

    public GroupMetaDataDto getGroupMetaData(String groupId) throws GroupNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getGroupMetaData(groupId);
        }
        return super.getGroupMetaData(groupId);
    }

    /**
     * Role mapping changes reach the instance directly; nothing is recorded on the proxy.
     */
    public void deleteRoleMapping(String principalId) throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteRoleMapping(principalId);
            return;
        }
        super.deleteRoleMapping(principalId);
    }

    public void updateArtifactRule(String groupId, String artifactId, RuleType ruleType, RuleConfigurationDto ruleConfigurationDto) throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateArtifactRule(groupId, artifactId, ruleType, ruleConfigurationDto);
            return;
        }
        super.updateArtifactRule(groupId, artifactId, ruleType, ruleConfigurationDto);
    }

    /**
     * The principal id and role are passed in that order to the two-argument method on the
     * instance.
     */
    public void updateRoleMapping(String principalId, String role) throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().updateRoleMapping(principalId, role);
            return;
        }
        super.updateRoleMapping(principalId, role);
    }

    /**
     * Deletes on the instance only; the void forwarder returns before the super path can run.
     */
    public void deleteArtifacts(String groupId) throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteArtifacts(groupId);
            return;
        }
        super.deleteArtifacts(groupId);
    }

    /**
     * LogConfigurationNotFoundException from the instance reaches the caller unchanged.
     */
    public void removeLogConfiguration(String logger) throws RegistryStorageException, LogConfigurationNotFoundException {
        if (this.bean != null) {
            this.arc$delegate().removeLogConfiguration(logger);
            return;
        }
        super.removeLogConfiguration(logger);
    }

    /**
     * The stream is passed on unread, so all reading and closing are left to the instance.
     */
    public void importData(EntityInputStream entityInputStream) throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().importData(entityInputStream);
            return;
        }
        super.importData(entityInputStream);
    }

    public void createArtifactRule(String groupId, String artifactId, RuleType ruleType, RuleConfigurationDto ruleConfigurationDto) throws ArtifactNotFoundException, RuleAlreadyExistsException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().createArtifactRule(groupId, artifactId, ruleType, ruleConfigurationDto);
            return;
        }
        super.createArtifactRule(groupId, artifactId, ruleType, ruleConfigurationDto);
    }

    /**
     * The rule configuration is returned exactly as the instance produced it.
     */
    public RuleConfigurationDto getGlobalRule(RuleType ruleType) throws RuleNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getGlobalRule(ruleType);
        }
        return super.getGlobalRule(ruleType);
    }

    /**
     * Global-id overload of getArtifactMetaData; a long argument selects it over the two-String
     * form.
     */
    public ArtifactMetaDataDto getArtifactMetaData(long globalId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactMetaData(globalId);
        }
        return super.getArtifactMetaData(globalId);
    }

    /**
     * ContentNotFoundException raised by the instance propagates through unchanged.
     */
    public ContentHandle getArtifactByContentHash(String contentHash) throws ContentNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactByContentHash(contentHash);
        }
        return super.getArtifactByContentHash(contentHash);
    }

    /**
     * The returned list of strings comes straight from the instance with no copy.
     */
    public List<String> deleteArtifact(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().deleteArtifact(groupId, artifactId);
        }
        return super.deleteArtifact(groupId, artifactId);
    }

    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle contentHandle, EditableArtifactMetaDataDto editableArtifactMetaDataDto) throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().createArtifactWithMetadata(groupId, artifactId, version, artifactType, contentHandle, editableArtifactMetaDataDto);
        }
        return super.createArtifactWithMetadata(groupId, artifactId, version, artifactType, contentHandle, editableArtifactMetaDataDto);
    }

    /**
     * Enablement is read from the instance, so the proxy's inherited answer is used only during
     * superclass construction.
     */
    public boolean isEnabled() {
        if (this.bean != null) {
            return this.arc$delegate().isEnabled();
        }
        return super.isEnabled();
    }

    public void deleteArtifactRule(String groupId, String artifactId, RuleType ruleType) throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteArtifactRule(groupId, artifactId, ruleType);
            return;
        }
        super.deleteArtifactRule(groupId, artifactId, ruleType);
    }

    /**
     * Returns the instance's list of log configurations as the same object.
     */
    public List<LogConfigurationDto> listLogConfigurations() throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().listLogConfigurations();
        }
        return super.listLogConfigurations();
    }

    /**
     * Forwarded once per call with no retry, so calling twice reaches the instance twice.
     */
    public DownloadContextDto consumeDownload(String downloadId) throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().consumeDownload(downloadId);
        }
        return super.consumeDownload(downloadId);
    }

    /**
     * Content-id lookup; the long id is passed through unchanged.
     */
    public ContentHandle getArtifactByContentId(long contentId) throws ContentNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getArtifactByContentId(contentId);
        }
        return super.getArtifactByContentId(contentId);
    }

    public boolean isAlive() {
        if (this.bean != null) {
            return this.arc$delegate().isAlive();
        }
        return super.isAlive();
    }

    /**
     * The total is read from the instance on each call; the proxy keeps no count.
     */
    public long countArtifacts() throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().countArtifacts();
        }
        return super.countArtifacts();
    }

    public void deleteArtifactVersionMetaData(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().deleteArtifactVersionMetaData(groupId, artifactId, version);
            return;
        }
        super.deleteArtifactVersionMetaData(groupId, artifactId, version);
    }

    /**
     * Both declared exceptions come from the instance; the proxy catches neither.
     */
    public LogConfigurationDto getLogConfiguration(String logger) throws RegistryStorageException, LogConfigurationNotFoundException {
        if (this.bean != null) {
            return this.arc$delegate().getLogConfiguration(logger);
        }
        return super.getLogConfiguration(logger);
    }

    /**
     * The name comes from the instance, so it names the storage behind the proxy.
     */
    public String storageName() {
        if (this.bean != null) {
            return this.arc$delegate().storageName();
        }
        return super.storageName();
    }

    public List<RoleMappingDto> getRoleMappings() throws RegistryStorageException {
        if (this.bean != null) {
            return this.arc$delegate().getRoleMappings();
        }
        return super.getRoleMappings();
    }

    /**
     * All three strings are forwarded in declared order; the principal name is the third argument,
     * after the role.
     */
    public void createRoleMapping(String principalId, String role, String principalName) throws RegistryStorageException {
        if (this.bean != null) {
            this.arc$delegate().createRoleMapping(principalId, role, principalName);
            return;
        }
        super.createRoleMapping(principalId, role, principalName);
    }
}
