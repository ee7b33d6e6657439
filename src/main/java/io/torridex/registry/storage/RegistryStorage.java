package io.torridex.registry.storage;

import io.torridex.registry.content.ContentHandle;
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
 * The registry's data of the current tenant: artifacts and their versions, content, rules, groups, log
 * configurations, role mappings and downloads. Every API reads and writes through it.
 */
public interface RegistryStorage {

    /**
     * Returns the context of a download and removes it, so that it can be used once only.
     */
    DownloadContextDto consumeDownload(String downloadId) throws RegistryStorageException;

    /**
     * @return the number of versions of the artifact
     */
    long countArtifactVersions(String groupId, String artifactId) throws RegistryStorageException;

    /**
     * @return the number of artifacts of the tenant
     */
    long countArtifacts() throws RegistryStorageException;

    /**
     * @return the number of artifact versions of the tenant
     */
    long countTotalArtifactVersions() throws RegistryStorageException;

    ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content)
            throws ArtifactAlreadyExistsException, RegistryStorageException;

    void createArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleAlreadyExistsException, RegistryStorageException;

    ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws ArtifactAlreadyExistsException, RegistryStorageException;

    /**
     * Stores a download context and returns the new download id that refers to it.
     */
    String createDownload(DownloadContextDto context) throws RegistryStorageException;

    void createGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleAlreadyExistsException, RegistryStorageException;

    void createGroup(GroupMetaDataDto group) throws GroupAlreadyExistsException, RegistryStorageException;

    void createRoleMapping(String principalId, String role, String principalName) throws RegistryStorageException;

    void deleteAllExpiredDownloads() throws RegistryStorageException;

    /**
     * Deletes every piece of data of the current tenant.
     */
    void deleteAllUserData();

    /**
     * Deletes an artifact with all its versions and rules.
     * @return the versions deleted
     */
    List<String> deleteArtifact(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException;

    void deleteArtifactRule(String groupId, String artifactId, RuleType rule)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException;

    void deleteArtifactRules(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException;

    void deleteArtifactVersion(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    /**
     * Resets the editable metadata of a version (name, description, labels, properties).
     */
    void deleteArtifactVersionMetaData(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    /**
     * Deletes every artifact of a group.
     */
    void deleteArtifacts(String groupId) throws RegistryStorageException;

    void deleteGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException;

    void deleteGlobalRules() throws RegistryStorageException;

    void deleteGroup(String groupId) throws GroupNotFoundException, RegistryStorageException;

    void deleteRoleMapping(String principalId) throws RegistryStorageException;

    /**
     * Passes every entity of the current tenant to the handler: content first, then groups, artifact versions, artifact rules and global rules.
     */
    void exportData(Function<Entity, Void> handler) throws RegistryStorageException;

    /**
     * @return the latest version of the artifact that is not disabled
     */
    StoredArtifactDto getArtifact(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException;

    /**
     * @param contentHash the SHA-256 hex hash of the content
     */
    ContentHandle getArtifactByContentHash(String contentHash)
            throws ContentNotFoundException, RegistryStorageException;

    ContentHandle getArtifactByContentId(long contentId) throws ContentNotFoundException, RegistryStorageException;

    /**
     * @param limit the most ids to return, or null for all
     */
    Set<String> getArtifactIds(Integer limit);

    ArtifactMetaDataDto getArtifactMetaData(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException;

    ArtifactMetaDataDto getArtifactMetaData(long globalId) throws ArtifactNotFoundException, RegistryStorageException;

    RuleConfigurationDto getArtifactRule(String groupId, String artifactId, RuleType rule)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException;

    List<RuleType> getArtifactRules(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException;

    StoredArtifactDto getArtifactVersion(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    StoredArtifactDto getArtifactVersion(long globalId) throws ArtifactNotFoundException, RegistryStorageException;

    ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    /**
     * Finds the version of the artifact that has the given content (or, when canonical, the same canonical content).
     */
    ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, boolean canonical, ContentHandle content)
            throws ArtifactNotFoundException, RegistryStorageException;

    List<String> getArtifactVersions(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException;

    List<ArtifactMetaDataDto> getArtifactVersionsByContentId(long contentId);

    RuleConfigurationDto getGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException;

    List<RuleType> getGlobalRules() throws RegistryStorageException;

    /**
     * @param limit the most ids to return, or null for all
     */
    List<String> getGroupIds(Integer limit) throws RegistryStorageException;

    GroupMetaDataDto getGroupMetaData(String groupId) throws GroupNotFoundException, RegistryStorageException;

    LogConfigurationDto getLogConfiguration(String logger)
            throws RegistryStorageException, LogConfigurationNotFoundException;

    String getRoleForPrincipal(String principalId) throws RegistryStorageException;

    RoleMappingDto getRoleMapping(String principalId) throws RegistryStorageException;

    List<RoleMappingDto> getRoleMappings() throws RegistryStorageException;

    /**
     * Reads entities until the stream ends and stores them with their ids, in the current tenant.
     */
    void importData(EntityInputStream entities) throws RegistryStorageException;

    /**
     * @return whether the storage works at all (liveness)
     */
    boolean isAlive();

    /**
     * @return whether the storage can serve requests (readiness)
     */
    boolean isReady();

    List<LogConfigurationDto> listLogConfigurations() throws RegistryStorageException;

    void removeLogConfiguration(String logger) throws RegistryStorageException, LogConfigurationNotFoundException;

    /**
     * Finds the artifacts that match all the filters, one page in the given order.
     */
    ArtifactSearchResultsDto searchArtifacts(Set<SearchFilter> filters, OrderBy orderBy, OrderDirection orderDirection, int offset, int limit);

    /**
     * Lists one page of the versions of an artifact, oldest first.
     */
    VersionSearchResultsDto searchVersions(String groupId, String artifactId, int offset, int limit)
            throws ArtifactNotFoundException, RegistryStorageException;

    void setLogConfiguration(LogConfigurationDto logConfiguration) throws RegistryStorageException;

    /**
     * @return the name of the storage kind
     */
    String storageName();

    /**
     * @return whether the storage keeps the data of each tenant apart
     */
    boolean supportsMultiTenancy();

    /**
     * Adds a version to an existing artifact.
     */
    ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content)
            throws ArtifactNotFoundException, RegistryStorageException;

    void updateArtifactMetaData(String groupId, String artifactId, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException;

    void updateArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException;

    /**
     * Changes the state of the latest version of the artifact.
     */
    void updateArtifactState(String groupId, String artifactId, ArtifactState state)
            throws ArtifactNotFoundException, RegistryStorageException;

    void updateArtifactState(String groupId, String artifactId, String version, ArtifactState state)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    void updateArtifactVersionMetaData(String groupId, String artifactId, String version, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    /**
     * Adds a version with the given metadata to an existing artifact.
     */
    ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException;

    void updateGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleNotFoundException, RegistryStorageException;

    void updateGroupMetaData(GroupMetaDataDto group) throws GroupNotFoundException, RegistryStorageException;

    void updateRoleMapping(String principalId, String role) throws RegistryStorageException;
}
