/*
 * Forwards each RegistryStorage operation to one delegate with the same arguments, returning or
 * throwing whatever the delegate does. RegistryStorageProducer calls setDelegate once on each
 * enabled decorator while building the chain, so a call from an API runs from the decorator with
 * the highest order down to the storage. Until setDelegate has run the delegate is null, and every
 * forwarding method then fails with a NullPointerException.
 */
package io.torridex.registry.storage.decorator;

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

import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Base of the storage decorators: forwards every call to the {@link RegistryStorage} it wraps, so that a decorator
 * overrides only the operations it adds behaviour to. RegistryStorageProducer wraps the storage in every enabled
 * decorator, ordered by {@link #order()}.
 */
public abstract class RegistryStorageDecorator implements RegistryStorage {

    /**
     * Either the storage or the decorator with the next lower order: with enabled decorators of
     * order 10 and 20, the one at 20 holds the one at 10, which holds the storage. Protected so
     * that overrides can call it around their own work.
     */
    protected RegistryStorage delegate;

    /**
     * @return whether the decorator is to be applied
     */
    public abstract boolean isEnabled();

    /**
     * @return the position of the decorator: lower ones wrap the storage first, closest to it
     */
    public abstract int order();

    /**
     * Sets the storage (or inner decorator) this decorator forwards to.
     */
    public void setDelegate(RegistryStorage delegate) {
        // No null check and no guard against a second call; the last value set wins, and the
        // producer sets it once per decorator before returning the chain.
        this.delegate = delegate;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#consumeDownload
     */
    @Override
    public DownloadContextDto consumeDownload(String downloadId) throws RegistryStorageException {
        // The id goes down unchanged, so the removal that makes a download usable once happens in
        // the layer below and still applies through any number of decorators.
        return delegate.consumeDownload(downloadId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#countArtifactVersions
     */
    @Override
    public long countArtifactVersions(String groupId, String artifactId) throws RegistryStorageException {
        // Returns the delegate's count as it is; a decorator that hides or adds versions in the
        // read methods does not change this number unless it overrides this method too.
        return delegate.countArtifactVersions(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#countArtifacts
     */
    @Override
    public long countArtifacts() throws RegistryStorageException {
        return delegate.countArtifacts();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#countTotalArtifactVersions
     */
    @Override
    public long countTotalArtifactVersions() throws RegistryStorageException {
        return delegate.countTotalArtifactVersions();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifact
     */
    @Override
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content)
            throws ArtifactAlreadyExistsException, RegistryStorageException {
        // Forwarded on its own, apart from createArtifactWithMetadata: a decorator that overrides
        // only this method leaves creation with metadata undecorated, as the two never call each
        // other here.
        return delegate.createArtifact(groupId, artifactId, version, artifactType, content);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifactRule
     */
    @Override
    public void createArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleAlreadyExistsException, RegistryStorageException {
        // A missing artifact or an existing rule surfaces as the delegate's
        // ArtifactNotFoundException or RuleAlreadyExistsException; nothing is caught or wrapped
        // here.
        delegate.createArtifactRule(groupId, artifactId, rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifactWithMetadata
     */
    @Override
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws ArtifactAlreadyExistsException, RegistryStorageException {
        // Second creation path, forwarded separately from createArtifact, so behaviour added to
        // creation needs both overridden to cover every new artifact.
        return delegate.createArtifactWithMetadata(groupId, artifactId, version, artifactType, content, metaData);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createDownload
     */
    @Override
    public String createDownload(DownloadContextDto context) throws RegistryStorageException {
        // The returned id comes from the delegate and is the key consumeDownload later passes
        // down, so the two must be left alike or changed alike.
        return delegate.createDownload(context);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createGlobalRule
     */
    @Override
    public void createGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleAlreadyExistsException, RegistryStorageException {
        delegate.createGlobalRule(rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createGroup
     */
    @Override
    public void createGroup(GroupMetaDataDto group) throws GroupAlreadyExistsException, RegistryStorageException {
        // The whole GroupMetaDataDto is handed down as the same object; a
        // GroupAlreadyExistsException from the delegate reaches the caller unwrapped.
        delegate.createGroup(group);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createRoleMapping
     */
    @Override
    public void createRoleMapping(String principalId, String role, String principalName)
            throws RegistryStorageException {
        // Passes principalId, role and principalName down in that order; the same principalId is
        // the only key that getRoleMapping, updateRoleMapping and deleteRoleMapping take.
        delegate.createRoleMapping(principalId, role, principalName);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteAllExpiredDownloads
     */
    @Override
    public void deleteAllExpiredDownloads() throws RegistryStorageException {
        delegate.deleteAllExpiredDownloads();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteAllUserData
     */
    @Override
    public void deleteAllUserData() {
        // Declares no RegistryStorageException, but as that exception is unchecked a failure below
        // still propagates through here.
        delegate.deleteAllUserData();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifact
     */
    @Override
    public List<String> deleteArtifact(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // The list of deleted versions is the delegate's; a decorator that tracks versions can
        // read it here after the call returns.
        return delegate.deleteArtifact(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactRule
     */
    @Override
    public void deleteArtifactRule(String groupId, String artifactId, RuleType rule)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        // Removes a single rule type; deleteArtifactRules is forwarded separately and does not
        // come through this method.
        delegate.deleteArtifactRule(groupId, artifactId, rule);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactRules
     */
    @Override
    public void deleteArtifactRules(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Clears every rule of one artifact in one call to the delegate, not by calling
        // deleteArtifactRule per type, so an override of that method is bypassed.
        delegate.deleteArtifactRules(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactVersion
     */
    @Override
    public void deleteArtifactVersion(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Either not-found error comes from the delegate unchanged, so callers can still tell a
        // missing artifact from a missing version.
        delegate.deleteArtifactVersion(groupId, artifactId, version);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactVersionMetaData
     */
    @Override
    public void deleteArtifactVersionMetaData(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Forwarded separately from updateArtifactVersionMetaData, so a decorator watching
        // metadata edits needs both to see resets as well as changes.
        delegate.deleteArtifactVersionMetaData(groupId, artifactId, version);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifacts
     */
    @Override
    public void deleteArtifacts(String groupId) throws RegistryStorageException {
        // Deletes a whole group's artifacts in a single delegate call; it does not pass through
        // deleteArtifact here, so per-artifact overrides do not run for them.
        delegate.deleteArtifacts(groupId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGlobalRule
     */
    @Override
    public void deleteGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
        delegate.deleteGlobalRule(rule);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGlobalRules
     */
    @Override
    public void deleteGlobalRules() throws RegistryStorageException {
        delegate.deleteGlobalRules();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGroup
     */
    @Override
    public void deleteGroup(String groupId) throws GroupNotFoundException, RegistryStorageException {
        delegate.deleteGroup(groupId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteRoleMapping
     */
    @Override
    public void deleteRoleMapping(String principalId) throws RegistryStorageException {
        // Declares no RoleMappingNotFoundException; any such error raised below is unchecked and
        // passes through anyway.
        delegate.deleteRoleMapping(principalId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#exportData
     */
    @Override
    public void exportData(Function<Entity, Void> handler) throws RegistryStorageException {
        // The handler goes down as the same object and is called by the delegate, not by this
        // class, so a decorator that wants to see or change exported entities has to wrap the
        // handler first.
        delegate.exportData(handler);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifact
     */
    @Override
    public StoredArtifactDto getArtifact(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // The version chosen is the delegate's; getArtifactVersion is forwarded separately, so
        // overriding one read path leaves the others as the delegate answers them.
        return delegate.getArtifact(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactByContentHash
     */
    @Override
    public ContentHandle getArtifactByContentHash(String contentHash)
            throws ContentNotFoundException, RegistryStorageException {
        return delegate.getArtifactByContentHash(contentHash);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactByContentId
     */
    @Override
    public ContentHandle getArtifactByContentId(long contentId)
            throws ContentNotFoundException, RegistryStorageException {
        // Content can be fetched by hash or by id; the two are forwarded independently, so caching
        // one does not cover the other.
        return delegate.getArtifactByContentId(contentId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactIds
     */
    @Override
    public Set<String> getArtifactIds(Integer limit) {
        // A null limit is passed down as null, keeping its meaning of no limit; nothing here
        // unboxes it.
        return delegate.getArtifactIds(limit);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactMetaData
     */
    @Override
    public ArtifactMetaDataDto getArtifactMetaData(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // One of two overloads; overriding this one does not override the global-id form below,
        // which is forwarded on its own.
        return delegate.getArtifactMetaData(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactMetaData
     */
    @Override
    public ArtifactMetaDataDto getArtifactMetaData(long globalId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Counterpart of the overload above; a decorator adding behaviour to metadata reads has to
        // override both to cover lookups by global id.
        return delegate.getArtifactMetaData(globalId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactRule
     */
    @Override
    public RuleConfigurationDto getArtifactRule(String groupId, String artifactId, RuleType rule)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        return delegate.getArtifactRule(groupId, artifactId, rule);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactRules
     */
    @Override
    public List<RuleType> getArtifactRules(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Lists only the rule types of the artifact; their configurations are read one by one
        // through getArtifactRule.
        return delegate.getArtifactRules(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersion
     */
    @Override
    public StoredArtifactDto getArtifactVersion(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Read by version name; the global-id overload below is a separate method and is not
        // reached by overriding this one.
        return delegate.getArtifactVersion(groupId, artifactId, version);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersion
     */
    @Override
    public StoredArtifactDto getArtifactVersion(long globalId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Declares only ArtifactNotFoundException, yet a VersionNotFoundException for the global
        // id, being unchecked, can still pass up from below.
        return delegate.getArtifactVersion(globalId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersionMetaData
     */
    @Override
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Finds metadata by version name; the content-based overload below shares the name but is
        // forwarded on its own.
        return delegate.getArtifactVersionMetaData(groupId, artifactId, version);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersionMetaData
     */
    @Override
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, boolean canonical, ContentHandle content)
            throws ArtifactNotFoundException, RegistryStorageException {
        // The canonical flag and the content handle go down together and unchanged; whether the
        // match is by raw or canonical content is decided by the delegate.
        return delegate.getArtifactVersionMetaData(groupId, artifactId, canonical, content);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersions
     */
    @Override
    public List<String> getArtifactVersions(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        return delegate.getArtifactVersions(groupId, artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersionsByContentId
     */
    @Override
    public List<ArtifactMetaDataDto> getArtifactVersionsByContentId(long contentId) {
        // Declares no exceptions, so for an unknown content id the caller gets whatever the
        // delegate returns or throws, unchanged.
        return delegate.getArtifactVersionsByContentId(contentId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGlobalRule
     */
    @Override
    public RuleConfigurationDto getGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
        return delegate.getGlobalRule(rule);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGlobalRules
     */
    @Override
    public List<RuleType> getGlobalRules() throws RegistryStorageException {
        return delegate.getGlobalRules();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGroupIds
     */
    @Override
    public List<String> getGroupIds(Integer limit) throws RegistryStorageException {
        // Like getArtifactIds, a null limit reaches the delegate as null; this returns a List
        // where getArtifactIds returns a Set.
        return delegate.getGroupIds(limit);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGroupMetaData
     */
    @Override
    public GroupMetaDataDto getGroupMetaData(String groupId) throws GroupNotFoundException, RegistryStorageException {
        // Reads and the writes updateGroupMetaData and deleteGroup are separate pass-throughs; a
        // decorator that remembers group metadata sees changes only through overrides of those
        // writes.
        return delegate.getGroupMetaData(groupId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getLogConfiguration
     */
    @Override
    public LogConfigurationDto getLogConfiguration(String logger)
            throws RegistryStorageException, LogConfigurationNotFoundException {
        return delegate.getLogConfiguration(logger);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getRoleForPrincipal
     */
    @Override
    public String getRoleForPrincipal(String principalId) throws RegistryStorageException {
        return delegate.getRoleForPrincipal(principalId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getRoleMapping
     */
    @Override
    public RoleMappingDto getRoleMapping(String principalId) throws RegistryStorageException {
        return delegate.getRoleMapping(principalId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getRoleMappings
     */
    @Override
    public List<RoleMappingDto> getRoleMappings() throws RegistryStorageException {
        return delegate.getRoleMappings();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#importData
     */
    @Override
    public void importData(EntityInputStream entities) throws RegistryStorageException {
        // The stream is handed down whole and read by the delegate; this method calls none of the
        // create methods of this class, so their overrides do not run for imported entities.
        delegate.importData(entities);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#isAlive
     */
    @Override
    public boolean isAlive() {
        // Liveness of the whole chain is the storage's answer unless some decorator overrides
        // this.
        return delegate.isAlive();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#isReady
     */
    @Override
    public boolean isReady() {
        // Readiness likewise goes straight down; a decorator with its own setup before serving
        // would report it only by overriding this.
        return delegate.isReady();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#listLogConfigurations
     */
    @Override
    public List<LogConfigurationDto> listLogConfigurations() throws RegistryStorageException {
        return delegate.listLogConfigurations();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#removeLogConfiguration
     */
    @Override
    public void removeLogConfiguration(String logger)
            throws RegistryStorageException, LogConfigurationNotFoundException {
        delegate.removeLogConfiguration(logger);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#searchArtifacts
     */
    @Override
    public ArtifactSearchResultsDto searchArtifacts(Set<SearchFilter> filters, OrderBy orderBy, OrderDirection orderDirection, int offset, int limit)
            {
        // Filters, ordering and paging go down as given; offset and limit are not checked or
        // clamped here, so offset 20 with limit 10 yields whatever the delegate returns for those
        // numbers.
        return delegate.searchArtifacts(filters, orderBy, orderDirection, offset, limit);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#searchVersions
     */
    @Override
    public VersionSearchResultsDto searchVersions(String groupId, String artifactId, int offset, int limit)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Paging numbers pass through untouched, as in searchArtifacts; a missing artifact yields
        // the delegate's ArtifactNotFoundException.
        return delegate.searchVersions(groupId, artifactId, offset, limit);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#setLogConfiguration
     */
    @Override
    public void setLogConfiguration(LogConfigurationDto logConfiguration) throws RegistryStorageException {
        delegate.setLogConfiguration(logConfiguration);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#storageName
     */
    @Override
    public String storageName() {
        // RegistryStorageProducer logs the name from the storage bean directly, not through this
        // chain, so an override here changes what callers see but not that startup log line.
        return delegate.storageName();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#supportsMultiTenancy
     */
    @Override
    public boolean supportsMultiTenancy() {
        return delegate.supportsMultiTenancy();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifact
     */
    @Override
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Adds a version through the delegate; like the create pair, it is forwarded apart from
        // updateArtifactWithMetadata, so both need overriding to cover every new version.
        return delegate.updateArtifact(groupId, artifactId, version, artifactType, content);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactMetaData
     */
    @Override
    public void updateArtifactMetaData(String groupId, String artifactId, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException {
        delegate.updateArtifactMetaData(groupId, artifactId, metaData);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactRule
     */
    @Override
    public void updateArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        // Changes an existing rule only; RuleNotFoundException from below is passed up, and
        // createArtifactRule is the separate path for a new one.
        delegate.updateArtifactRule(groupId, artifactId, rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactState
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, ArtifactState state)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Which version is changed is left to the delegate; the overload with a version below is
        // reached separately, so overriding only one misses the other's state changes.
        delegate.updateArtifactState(groupId, artifactId, state);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactState
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, String version, ArtifactState state)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // The explicit-version form; both overloads pass the state down as given, with no check
        // here against the version's current state.
        delegate.updateArtifactState(groupId, artifactId, version, state);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactVersionMetaData
     */
    @Override
    public void updateArtifactVersionMetaData(String groupId, String artifactId, String version, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        delegate.updateArtifactVersionMetaData(groupId, artifactId, version, metaData);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactWithMetadata
     */
    @Override
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Second way of adding a version, paired with updateArtifact; either raises the delegate's
        // ArtifactNotFoundException when the artifact does not exist.
        return delegate.updateArtifactWithMetadata(groupId, artifactId, version, artifactType, content, metaData);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateGlobalRule
     */
    @Override
    public void updateGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleNotFoundException, RegistryStorageException {
        // Changes an existing global rule; RuleNotFoundException for an unset one comes up from
        // the delegate unchanged.
        delegate.updateGlobalRule(rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateGroupMetaData
     */
    @Override
    public void updateGroupMetaData(GroupMetaDataDto group) throws GroupNotFoundException, RegistryStorageException {
        // Takes no separate group id, so the DTO handed down whole is all the delegate gets to
        // find the group by.
        delegate.updateGroupMetaData(group);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateRoleMapping
     */
    @Override
    public void updateRoleMapping(String principalId, String role) throws RegistryStorageException {
        delegate.updateRoleMapping(principalId, role);
    }
}
