/*
 * Turns one result row into an ArtifactMetaDataDto by reading each column by its label, so any
 * query handed this mapper must select columns with exactly these names. Enum columns go through
 * valueOf, and group ids through SqlUtil.denormalizeGroupId, before they reach the DTO.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of an artifact joined with one of its versions: the artifact's creation, the version's metadata and, as modification, the version's creation.
 */
public class ArtifactMetaDataDtoMapper implements RowMapper<ArtifactMetaDataDto> {

    /**
     * Shared single instance; the mapper has no fields, so one object can serve every query.
     */
    public static final ArtifactMetaDataDtoMapper instance = new ArtifactMetaDataDtoMapper();

    private ArtifactMetaDataDtoMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public ArtifactMetaDataDto map(ResultSet rs) throws SQLException {
        ArtifactMetaDataDto dto = new ArtifactMetaDataDto();
        dto.setGroupId(SqlUtil.denormalizeGroupId(rs.getString("groupId")));
        dto.setId(rs.getString("artifactId"));
        // valueOf matches the stored name exactly and throws IllegalArgumentException for an
        // unknown name or NullPointerException for a NULL column.
        dto.setType(ArtifactType.valueOf(rs.getString("type")));
        dto.setCreatedBy(rs.getString("createdBy"));
        dto.setCreatedOn(SqlUtil.millis(rs, "createdOn"));
        dto.setModifiedBy(rs.getString("modifiedBy"));
        dto.setModifiedOn(SqlUtil.millis(rs, "modifiedOn"));
        // getLong and getInt return 0 for a SQL NULL, so a missing id shows up as 0 rather than
        // null.
        dto.setGlobalId(rs.getLong("globalId"));
        dto.setVersion(rs.getString("version"));
        dto.setVersionId(rs.getInt("versionId"));
        dto.setContentId(rs.getLong("contentId"));
        dto.setState(ArtifactState.valueOf(rs.getString("state")));
        dto.setName(rs.getString("name"));
        dto.setDescription(rs.getString("description"));
        dto.setLabels(SqlUtil.deserializeLabels(rs.getString("labels")));
        dto.setProperties(SqlUtil.deserializeProperties(rs.getString("properties")));
        return dto;
    }
}
