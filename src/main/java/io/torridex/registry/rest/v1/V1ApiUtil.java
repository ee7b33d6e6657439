/*
 * Builds v1 response beans from storage DTOs by copying fields into a fresh bean on each call. The
 * metadata mappers are overloaded on artifact versus version DTOs and differ mainly in where the
 * creation and modification data come from. The two search mappers loop over a DTO page, convert
 * each entry and attach the total count. The rule method pairs a type with a configuration.
 */
package io.torridex.registry.rest.v1;

import java.util.ArrayList;
import java.util.List;

import io.torridex.registry.rest.v1.beans.ArtifactMetaData;
import io.torridex.registry.rest.v1.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.rest.v1.beans.SearchedArtifact;
import io.torridex.registry.rest.v1.beans.SearchedVersion;
import io.torridex.registry.rest.v1.beans.VersionMetaData;
import io.torridex.registry.rest.v1.beans.VersionSearchResults;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactSearchResultsDto;
import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.dto.SearchedArtifactDto;
import io.torridex.registry.storage.dto.SearchedVersionDto;
import io.torridex.registry.storage.dto.VersionSearchResultsDto;
import io.torridex.registry.types.RuleType;

/**
 * Conversions from storage DTOs to v1 beans. A v1 version is the number the storage counts an artifact's versions
 * with (its {@code versionId}), whatever name the version has; dates are epoch milliseconds.
 */
public final class V1ApiUtil {

    /**
     * Private so that the class, which has only static methods, cannot be instantiated.
     */
    private V1ApiUtil() {
    }

    /**
     * Artifact-level mapping: the created and modified fields each come from their own DTO
     * getters, so an artifact changed after creation reports different values for each.
     */
    public static ArtifactMetaData dtoToMetaData(ArtifactMetaDataDto dto) {
        ArtifactMetaData metaData = new ArtifactMetaData();
        metaData.setId(dto.getId());
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        metaData.setCreatedBy(dto.getCreatedBy());
        metaData.setCreatedOn(dto.getCreatedOn());
        metaData.setModifiedBy(dto.getModifiedBy());
        metaData.setModifiedOn(dto.getModifiedOn());
        metaData.setVersion(dto.getVersionId());
        metaData.setType(dto.getType());
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    /**
     * The artifact's metadata as of one of its versions.
     */
    public static ArtifactMetaData dtoToMetaData(ArtifactVersionMetaDataDto dto) {
        ArtifactMetaData metaData = new ArtifactMetaData();
        metaData.setId(dto.getId());
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        metaData.setCreatedBy(dto.getCreatedBy());
        metaData.setCreatedOn(dto.getCreatedOn());
        // The version DTO's creation fields fill the modified fields as well, so the result always
        // reports the version's creation as the last change.
        metaData.setModifiedBy(dto.getCreatedBy());
        metaData.setModifiedOn(dto.getCreatedOn());
        metaData.setVersion(dto.getVersionId());
        metaData.setType(dto.getType());
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    /**
     * The metadata of the latest version an artifact DTO describes (the one just created).
     */
    public static VersionMetaData dtoToVersionMetaData(ArtifactMetaDataDto dto) {
        VersionMetaData metaData = new VersionMetaData();
        metaData.setId(dto.getId());
        metaData.setVersion(dto.getVersionId());
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        // The creator and creation time are taken from the artifact's modifier and modification
        // time, because the newest version is the artifact's last change. For example, an artifact
        // made by one user and last versioned by another reports the second user as createdBy.
        metaData.setCreatedBy(dto.getModifiedBy());
        metaData.setCreatedOn(dto.getModifiedOn());
        metaData.setType(dto.getType());
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    /**
     * Version-level mapping: the creator and creation time are the version's own, unlike the
     * artifact overload, which borrows the modified fields.
     */
    public static VersionMetaData dtoToVersionMetaData(ArtifactVersionMetaDataDto dto) {
        VersionMetaData metaData = new VersionMetaData();
        metaData.setId(dto.getId());
        metaData.setVersion(dto.getVersionId());
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        metaData.setCreatedBy(dto.getCreatedBy());
        metaData.setCreatedOn(dto.getCreatedOn());
        metaData.setType(dto.getType());
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    /**
     * Entries keep the DTO's order. The count is the DTO's total in all, not the size of this
     * page, narrowed with an int cast.
     */
    public static ArtifactSearchResults dtoToSearchResults(ArtifactSearchResultsDto dto) {
        List<SearchedArtifact> artifacts = new ArrayList<>();
        // A DTO with no hits yields an empty list rather than null, so the artifacts field stays
        // in the JSON despite NON_NULL.
        for (SearchedArtifactDto found : dto.getArtifacts()) {
            SearchedArtifact artifact = new SearchedArtifact();
            artifact.setId(found.getId());
            artifact.setName(found.getName());
            artifact.setDescription(found.getDescription());
            artifact.setCreatedBy(found.getCreatedBy());
            // Both dates are dereferenced with getTime to get epoch milliseconds, so a null date
            // ends the whole conversion with a NullPointerException.
            artifact.setCreatedOn(found.getCreatedOn().getTime());
            artifact.setModifiedBy(found.getModifiedBy());
            artifact.setModifiedOn(found.getModifiedOn().getTime());
            artifact.setType(found.getType());
            artifact.setLabels(found.getLabels());
            artifact.setState(found.getState());
            artifacts.add(artifact);
        }
        ArtifactSearchResults results = new ArtifactSearchResults();
        results.setArtifacts(artifacts);
        results.setCount((int) dto.getCount());
        return results;
    }

    /**
     * Same shape as the artifact overload, but for a page of versions.
     */
    public static VersionSearchResults dtoToSearchResults(VersionSearchResultsDto dto) {
        List<SearchedVersion> versions = new ArrayList<>();
        for (SearchedVersionDto found : dto.getVersions()) {
            SearchedVersion version = new SearchedVersion();
            version.setVersion(found.getVersionId());
            version.setGlobalId(found.getGlobalId());
            version.setName(found.getName());
            version.setDescription(found.getDescription());
            version.setCreatedBy(found.getCreatedBy());
            // A found version must carry a creation date, because getTime is called on it
            // directly; the result is epoch milliseconds.
            version.setCreatedOn(found.getCreatedOn().getTime());
            version.setType(found.getType());
            version.setLabels(found.getLabels());
            version.setProperties(found.getProperties());
            version.setState(found.getState());
            versions.add(version);
        }
        VersionSearchResults results = new VersionSearchResults();
        // The count is narrowed with an int cast and is set independently of the length of the
        // versions list.
        results.setCount((int) dto.getCount());
        results.setVersions(versions);
        return results;
    }

    /**
     * Stores the type and configuration as given; a null field is then left out of the JSON by the
     * NON_NULL setting on Rule.
     */
    public static Rule rule(RuleType type, String config) {
        Rule rule = new Rule();
        rule.setType(type);
        rule.setConfig(config);
        return rule;
    }
}
