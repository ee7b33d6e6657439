/*
 * Fills an ArtifactVersionMetaDataDto from one row, reading every column by its label, so the
 * query must select groupId, artifactId, version, versionId, globalId, contentId, name,
 * description, createdBy, createdOn, type, state, labels and properties.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of versions joined with the artifact's type.
 */
public class ArtifactVersionMetaDataDtoMapper implements RowMapper<ArtifactVersionMetaDataDto> {

    /**
     * Stateless, so this single instance is reused for every row.
     */
    public static final ArtifactVersionMetaDataDtoMapper instance = new ArtifactVersionMetaDataDtoMapper();

    private ArtifactVersionMetaDataDtoMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public ArtifactVersionMetaDataDto map(ResultSet rs) throws SQLException {
        ArtifactVersionMetaDataDto dto = new ArtifactVersionMetaDataDto();
        dto.setGroupId(SqlUtil.denormalizeGroupId(rs.getString("groupId")));
        dto.setId(rs.getString("artifactId"));
        dto.setVersion(rs.getString("version"));
        // JDBC returns 0 for a NULL numeric column, so versionId, globalId and contentId never
        // come back null.
        dto.setVersionId(rs.getInt("versionId"));
        dto.setGlobalId(rs.getLong("globalId"));
        dto.setContentId(rs.getLong("contentId"));
        dto.setName(rs.getString("name"));
        dto.setDescription(rs.getString("description"));
        dto.setCreatedBy(rs.getString("createdBy"));
        dto.setCreatedOn(SqlUtil.millis(rs, "createdOn"));
        // Both enum columns must hold an exact constant name; valueOf throws on any other text,
        // and that exception passes through Query.execute unwrapped, since it only catches
        // SQLException.
        dto.setType(ArtifactType.valueOf(rs.getString("type")));
        dto.setState(ArtifactState.valueOf(rs.getString("state")));
        dto.setLabels(SqlUtil.deserializeLabels(rs.getString("labels")));
        dto.setProperties(SqlUtil.deserializeProperties(rs.getString("properties")));
        return dto;
    }
}
