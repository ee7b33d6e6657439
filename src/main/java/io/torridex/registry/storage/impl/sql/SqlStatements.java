/*
 * Declares the statement texts the SQL storage layer asks for, with one String-returning method
 * per named operation, so callers depend on this interface and not on literal strings. An
 * implementation comes from SqlStatementsProducer.createSqlStatements, which the container serves
 * under application scope, so one object answers for the whole container. Most methods take no
 * arguments and only return text. Four methods differ. isPrimaryKeyViolation and
 * isForeignKeyViolation classify an exception. databaseInitialization and databaseUpgrade return
 * lists of strings, and databaseUpgrade is chosen by a from and to version. insertVersion returns
 * different text depending on whether the version is the first one.
 */
package io.torridex.registry.storage.impl.sql;

import java.util.List;

/**
 * None of the methods has a default body, so an implementation must supply each one. The
 * producer-method bean rejects a null result from createSqlStatements, so injected users always
 * receive a non-null implementation.
 */
public interface SqlStatements {

    /**
     * Returns a String naming the database kind the implementation targets; the interface itself
     * puts no limit on which values are allowed.
     */
    String dbType();

    // ============ isPrimaryKeyViolation =============
    boolean isPrimaryKeyViolation(Exception ex);

    /**
     * Returns true when the given exception counts as a foreign-key violation. Together with
     * isPrimaryKeyViolation, this lets callers sort constraint failures from other errors through
     * the interface alone.
     */
    boolean isForeignKeyViolation(Exception ex);

    // ============ isDatabaseInitialized =============
    String isDatabaseInitialized();

    // ============ databaseInitialization =============
    List<String> databaseInitialization();

    // ============ databaseUpgrade =============
    List<String> databaseUpgrade(int fromVersion, int toVersion);

    // ============ getDatabaseVersion =============
    String getDatabaseVersion();

    // ============ insertGlobalRule =============
    String insertGlobalRule();

    // ============ selectGlobalRules =============
    String selectGlobalRules();

    // ============ selectGlobalRuleByType =============
    String selectGlobalRuleByType();

    // ============ deleteGlobalRule =============
    String deleteGlobalRule();

    // ============ deleteGlobalRules =============
    String deleteGlobalRules();

    // ============ updateGlobalRule =============
    String updateGlobalRule();

    // ============ insertArtifact =============
    String insertArtifact();

    // ============ updateArtifactLatest =============
    String updateArtifactLatest();

    // ============ updateArtifactLatestGlobalId =============
    String updateArtifactLatestGlobalId();

    // ============ autoUpdateVersionForGlobalId =============
    String autoUpdateVersionForGlobalId();

    // ============ insertVersion =============
    String insertVersion(boolean firstVersion);

    // ============ selectArtifactVersionMetaDataByGlobalId ===========
    String selectArtifactVersionMetaDataByGlobalId();

    // ============ selectArtifactVersionMetaDataByContentHash =============
    String selectArtifactVersionMetaDataByContentHash();

    // ============ selectArtifactVersionMetaDataByContentId =============
    String selectArtifactVersionMetaDataByContentId();

    // ============ selectArtifactVersionMetaDataByCanonicalHash =============
    String selectArtifactVersionMetaDataByCanonicalHash();

    // ============ selectArtifactVersionContentByGlobalId =============
    String selectArtifactVersionContentByGlobalId();

    // ============ selectArtifactVersions =============
    String selectArtifactVersions();

    // ============ selectAllArtifactVersions =============
    String selectAllArtifactVersions();

    // ============ selectAllArtifactCount =============
    String selectAllArtifactCount();

    // ============ selectAllArtifactVersionsCount =============
    String selectAllArtifactVersionsCount();

    // ============ selectTotalArtifactVersionsCount =============
    String selectTotalArtifactVersionsCount();

    // ============ selectArtifactVersionMetaData =============
    String selectArtifactVersionMetaData();

    // ============ selectArtifactVersionContent =============
    String selectArtifactVersionContent();

    // ============ upsertContent =============
    String upsertContent();

    // ============ updateContentCanonicalHash =============
    String updateContentCanonicalHash();

    // ============ selectLatestArtifactContent =============
    String selectLatestArtifactContent();

    // ============ selectLatestArtifactMetaData =============
    String selectLatestArtifactMetaData();

    // ============ selectContentIdByHash =============
    String selectContentIdByHash();

    // ============ selectArtifactRules =============
    String selectArtifactRules();

    // ============ insertArtifactRule =============
    String insertArtifactRule();

    // ============ selectArtifactRuleByType =============
    String selectArtifactRuleByType();

    // ============ updateArtifactRule =============
    String updateArtifactRule();

    // ============ deleteArtifactRule =============
    String deleteArtifactRule();

    // ============ deleteArtifactRules =============
    String deleteArtifactRules();

    // ============ deleteAllArtifactRules =============
    String deleteAllArtifactRules();

    // ============ deleteArtifactRulesByGroupId =============
    String deleteArtifactRulesByGroupId();

    // ============ updateArtifactVersionMetaData =============
    String updateArtifactVersionMetaData();

    // ============ deleteLabels =============
    String deleteLabels();

    // ============ deleteLabelsByGlobalId =============
    String deleteLabelsByGlobalId();

    // ============ deleteLabelsByGroupId =============
    String deleteLabelsByGroupId();

    // ============ deleteAllLabels =============
    String deleteAllLabels();

    // ============ deleteProperties =============
    String deleteProperties();

    // ============ deletePropertiesByGlobalId =============
    String deletePropertiesByGlobalId();

    // ============ deletePropertiesByGroupId =============
    String deletePropertiesByGroupId();

    // ============ deleteAllProperties =============
    String deleteAllProperties();

    // ============ deleteVersions =============
    String deleteVersions();

    // ============ deleteVersionsByGroupId =============
    String deleteVersionsByGroupId();

    // ============ deleteAllVersions =============
    String deleteAllVersions();

    // ============ deleteArtifact =============
    String deleteArtifact();

    // ============ deleteArtifactsByGroupId =============
    String deleteArtifactsByGroupId();

    // ============ deleteAllArtifacts =============
    String deleteAllArtifacts();

    // ============ selectArtifactIds =============
    String selectArtifactIds();

    // ============ selectArtifactMetaDataByGlobalId ===========
    String selectArtifactMetaDataByGlobalId();

    // ============ updateArtifactVersionState =============
    String updateArtifactVersionState();

    // ============ deleteVersionLabels =============
    String deleteVersionLabels();

    // ============ deleteVersionProperties =============
    String deleteVersionProperties();

    // ============ deleteVersion =============
    String deleteVersion();

    // ============ insertLabel =============
    String insertLabel();

    // ============ insertProperty =============
    String insertProperty();

    // ============ selectArtifactCountById =============
    String selectArtifactCountById();

    // ============ selectContentCountByHash =============
    String selectContentCountByHash();

    // ============ selectArtifactRuleCountByType =============
    String selectArtifactRuleCountByType();

    // ============ selectGlobalRuleCountByType =============
    String selectGlobalRuleCountByType();

    // ============ selectContentById =============
    String selectContentById();

    // ============ selectContentByContentHash =============
    String selectContentByContentHash();

    // ============ deleteAllOrphanedContent =============
    String deleteAllOrphanedContent();

    // ============ deleteAllContent =============
    String deleteAllContent();

    // ============ selectLogConfigurationByLogger =============
    String selectLogConfigurationByLogger();

    // ============ upsertLogConfiguration =============
    String upsertLogConfiguration();

    // ============ deleteLogConfiguration =============
    String deleteLogConfiguration();

    // ============ selectAllLogConfigurations =============
    String selectAllLogConfigurations();

    // ============ insertGroup =============
    String insertGroup();

    // ============ updateGroup =============
    String updateGroup();

    // ============ deleteGroup =============
    String deleteGroup();

    // ============ deleteAllGroups =============
    String deleteAllGroups();

    // ============ selectGroups =============
    String selectGroups();

    // ============ selectGroupByGroupId =============
    String selectGroupByGroupId();

    // ============== getNextSequenceValue ==================
    String getNextSequenceValue();

    // ============== selectCurrentSequenceValue ==================
    String selectCurrentSequenceValue();

    // ============== resetSequenceValue ==================
    String resetSequenceValue();

    // ============== insertSequenceValue ==================
    String insertSequenceValue();

    // ============== exportContent ==================
    String exportContent();

    // ============== exportGlobalRules ==================
    String exportGlobalRules();

    // ============== exportGroups ==================
    String exportGroups();

    // ============== exportArtifactRules ==================
    String exportArtifactRules();

    // ============== exportArtifactVersions ==================
    String exportArtifactVersions();

    // ============== importContent ==================
    String importContent();

    // ============== importGlobalRule ==================
    String importGlobalRule();

    // ============== importGroup ==================
    String importGroup();

    // ============== importArtifactRule ==================
    String importArtifactRule();

    // ============== importArtifactVersion ==================
    String importArtifactVersion();

    // ============== selectMaxContentId ==================
    String selectMaxContentId();

    // ============== selectMaxGlobalId ==================
    String selectMaxGlobalId();

    // ============== selectContentExists ==================
    String selectContentExists();

    // ============== selectGlobalIdExists ==================
    String selectGlobalIdExists();

    // ============== insertRoleMapping ==================
    String insertRoleMapping();

    // ============== deleteRoleMapping ==================
    String deleteRoleMapping();

    // ============== deleteAllRoleMappings ==================
    String deleteAllRoleMappings();

    // ============== selectRoleMappingByPrincipalId ==================
    String selectRoleMappingByPrincipalId();

    // ============== selectRoleByPrincipalId ==================
    String selectRoleByPrincipalId();

    // ============== selectRoleMappings ==================
    String selectRoleMappings();

    // ============== updateRoleMapping ==================
    String updateRoleMapping();

    // ============== selectRoleMappingCountByPrincipal ==================
    String selectRoleMappingCountByPrincipal();

    // ============== insertDownload ==================
    String insertDownload();

    // ============== selectDownloadContext ==================
    String selectDownloadContext();

    // ============== deleteDownload ==================
    String deleteDownload();

    // ============== deleteExpiredDownloads ==================
    String deleteExpiredDownloads();
}
