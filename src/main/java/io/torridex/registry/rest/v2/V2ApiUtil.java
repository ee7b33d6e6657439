/*
 * Holds static conversions from storage DTOs to v2 response beans, and from v2 sort parameters to
 * storage sort values. The metadata converters take the group and artifact id from the caller and
 * fill every other field from the DTO. They use the caller's artifact type only when the DTO has
 * none. The search converters copy each found artifact or version into a new list and cast the
 * long count to int. The sort mappers pick a fixed storage default for every value except the one
 * they test.
 */
package io.torridex.registry.rest.v2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.torridex.registry.rest.v2.beans.ArtifactMetaData;
import io.torridex.registry.rest.v2.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v2.beans.SearchedArtifact;
import io.torridex.registry.rest.v2.beans.SearchedVersion;
import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;
import io.torridex.registry.rest.v2.beans.VersionMetaData;
import io.torridex.registry.rest.v2.beans.VersionSearchResults;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactSearchResultsDto;
import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.SearchedArtifactDto;
import io.torridex.registry.storage.dto.SearchedVersionDto;
import io.torridex.registry.storage.dto.VersionSearchResultsDto;
import io.torridex.registry.types.ArtifactType;

/**
 * Conversions from storage DTOs to v2 beans. The storage keeps the {@code default} group as a null group id;
 * the beans show it as null too, as the v2 API does.
 */
public final class V2ApiUtil {

    /**
     * The private constructor blocks instances; the class is used only through its static methods.
     */
    private V2ApiUtil() {
    }

    /**
     * The artifact's metadata, its type given when the DTO lacks it.
     */
    public static ArtifactMetaData dtoToMetaData(String groupId, String artifactId, ArtifactType artifactType,
            ArtifactMetaDataDto dto) {
        ArtifactMetaData metaData = new ArtifactMetaData();
        metaData.setGroupId(groupId);
        metaData.setId(artifactId);
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        metaData.setCreatedBy(dto.getCreatedBy());
        // Storage times are numbers passed to new Date, so they are read as epoch milliseconds; 0
        // becomes the start of 1970 in UTC.
        metaData.setCreatedOn(new Date(dto.getCreatedOn()));
        metaData.setModifiedBy(dto.getModifiedBy());
        metaData.setModifiedOn(new Date(dto.getModifiedOn()));
        metaData.setVersion(dto.getVersion());
        // The DTO's own type wins, and the artifactType argument is used only when the DTO's type
        // is null.
        metaData.setType(dto.getType() != null ? dto.getType() : artifactType);
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setContentId(dto.getContentId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    /**
     * The artifact's metadata as of one of its versions.
     */
    public static ArtifactMetaData dtoToMetaData(String groupId, String artifactId, ArtifactType artifactType,
            ArtifactVersionMetaDataDto dto) {
        ArtifactMetaData metaData = new ArtifactMetaData();
        metaData.setGroupId(groupId);
        metaData.setId(artifactId);
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        metaData.setCreatedBy(dto.getCreatedBy());
        metaData.setCreatedOn(new Date(dto.getCreatedOn()));
        // A version DTO is read here for creation fields only. The modified-by and modified-on
        // fields repeat the version's creator and creation time, so the artifact appears last
        // modified when this version was created.
        metaData.setModifiedBy(dto.getCreatedBy());
        metaData.setModifiedOn(new Date(dto.getCreatedOn()));
        metaData.setVersion(dto.getVersion());
        metaData.setType(dto.getType() != null ? dto.getType() : artifactType);
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setContentId(dto.getContentId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    /**
     * The artifact's metadata, group and id as the DTO holds them.
     */
    public static ArtifactMetaData dtoToMetaData(ArtifactMetaDataDto dto) {
        // The DTO's own type is also passed as the fallback, so a null type in the DTO stays null
        // in the bean.
        return dtoToMetaData(dto.getGroupId(), dto.getId(), dto.getType(), dto);
    }

    /**
     * The metadata of the version an artifact DTO describes (its latest, or the one just created).
     */
    public static VersionMetaData dtoToVersionMetaData(String groupId, String artifactId, ArtifactType artifactType,
            ArtifactMetaDataDto dto) {
        // Fills version fields from an artifact DTO, so the version, global id and content id are
        // whatever that DTO carries.
        VersionMetaData metaData = new VersionMetaData();
        metaData.setGroupId(groupId);
        metaData.setId(artifactId);
        metaData.setVersion(dto.getVersion());
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        metaData.setCreatedBy(dto.getCreatedBy());
        metaData.setCreatedOn(new Date(dto.getCreatedOn()));
        metaData.setType(dto.getType() != null ? dto.getType() : artifactType);
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setContentId(dto.getContentId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    /**
     * This overload maps the same fields as the one above but reads them from a version DTO.
     * Neither version converter sets modified fields.
     */
    public static VersionMetaData dtoToVersionMetaData(String groupId, String artifactId, ArtifactType artifactType,
            ArtifactVersionMetaDataDto dto) {
        VersionMetaData metaData = new VersionMetaData();
        metaData.setGroupId(groupId);
        metaData.setId(artifactId);
        metaData.setVersion(dto.getVersion());
        metaData.setName(dto.getName());
        metaData.setDescription(dto.getDescription());
        metaData.setCreatedBy(dto.getCreatedBy());
        metaData.setCreatedOn(new Date(dto.getCreatedOn()));
        metaData.setType(dto.getType() != null ? dto.getType() : artifactType);
        metaData.setGlobalId(dto.getGlobalId());
        metaData.setContentId(dto.getContentId());
        metaData.setState(dto.getState());
        metaData.setLabels(dto.getLabels());
        metaData.setProperties(dto.getProperties());
        return metaData;
    }

    public static ArtifactSearchResults dtoToSearchResults(ArtifactSearchResultsDto dto) {
        ArtifactSearchResults results = new ArtifactSearchResults();
        // The storage count is a long cast to int, which keeps only the low 32 bits when the value
        // is larger than an int can hold.
        results.setCount((int) dto.getCount());
        List<SearchedArtifact> artifacts = new ArrayList<>();
        for (SearchedArtifactDto found : dto.getArtifacts()) {
            SearchedArtifact artifact = new SearchedArtifact();
            artifact.setGroupId(found.getGroupId());
            artifact.setId(found.getId());
            artifact.setName(found.getName());
            artifact.setDescription(found.getDescription());
            artifact.setCreatedBy(found.getCreatedBy());
            // The dates are copied without conversion, unlike the metadata converters, which build
            // a Date from a number.
            artifact.setCreatedOn(found.getCreatedOn());
            artifact.setModifiedBy(found.getModifiedBy());
            artifact.setModifiedOn(found.getModifiedOn());
            // Found artifacts get no properties, global id or content id, while found versions in
            // the loop below do get properties.
            artifact.setType(found.getType());
            artifact.setLabels(found.getLabels());
            artifact.setState(found.getState());
            artifacts.add(artifact);
        }
        results.setArtifacts(artifacts);
        return results;
    }

    public static VersionSearchResults dtoToSearchResults(VersionSearchResultsDto dto) {
        VersionSearchResults results = new VersionSearchResults();
        // The count is cast from long to int here too, with the same 32-bit limit as for artifact
        // results.
        results.setCount((int) dto.getCount());
        List<SearchedVersion> versions = new ArrayList<>();
        for (SearchedVersionDto found : dto.getVersions()) {
            SearchedVersion version = new SearchedVersion();
            version.setVersion(found.getVersion());
            version.setGlobalId(found.getGlobalId());
            version.setContentId(found.getContentId());
            version.setName(found.getName());
            version.setDescription(found.getDescription());
            version.setCreatedBy(found.getCreatedBy());
            version.setCreatedOn(found.getCreatedOn());
            version.setType(found.getType());
            version.setLabels(found.getLabels());
            version.setProperties(found.getProperties());
            version.setState(found.getState());
            versions.add(version);
        }
        results.setVersions(versions);
        return results;
    }

    /**
     * The storage's sort field; by name when none is given.
     */
    public static OrderBy toOrderBy(SortBy sortBy) {
        // Only createdOn maps to createdOn; null and every other SortBy value sort by name.
        return sortBy == SortBy.createdOn ? OrderBy.createdOn : OrderBy.name;
    }

    /**
     * The storage's sort direction; ascending when none is given.
     */
    public static OrderDirection toOrderDirection(SortOrder order) {
        // Only desc gives descending order; null and every other value give ascending.
        return order == SortOrder.desc ? OrderDirection.desc : OrderDirection.asc;
    }
}
