/*
 * Builds a GroupMetaDataDto from one group row by reading columns by label, with the same columns
 * and conversions as GroupEntityMapper but written through setters.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of artifactgroups.
 */
public class GroupMetaDataDtoMapper implements RowMapper<GroupMetaDataDto> {

    public static final GroupMetaDataDtoMapper instance = new GroupMetaDataDtoMapper();

    private GroupMetaDataDtoMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public GroupMetaDataDto map(ResultSet rs) throws SQLException {
        GroupMetaDataDto dto = new GroupMetaDataDto();
        dto.setGroupId(SqlUtil.denormalizeGroupId(rs.getString("groupId")));
        dto.setDescription(rs.getString("description"));
        // artifactsType is copied as a string without being checked against ArtifactType.
        dto.setArtifactsType(rs.getString("artifactsType"));
        dto.setCreatedBy(rs.getString("createdBy"));
        dto.setCreatedOn(SqlUtil.millis(rs, "createdOn"));
        dto.setModifiedBy(rs.getString("modifiedBy"));
        // Both timestamps go through SqlUtil.millis, the same helper the other mappers use for
        // createdOn.
        dto.setModifiedOn(SqlUtil.millis(rs, "modifiedOn"));
        dto.setProperties(SqlUtil.deserializeProperties(rs.getString("properties")));
        return dto;
    }
}
