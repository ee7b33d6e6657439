/*
 * Fills a GroupEntity for export from one group row, reading columns by label; the group id is
 * denormalized and properties deserialized through SqlUtil, while artifactsType stays a plain
 * string.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.utils.impexp.GroupEntity;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of artifactgroups to its export entity.
 */
public class GroupEntityMapper implements RowMapper<GroupEntity> {

    /**
     * Single shared instance; the private constructor keeps others from being made.
     */
    public static final GroupEntityMapper instance = new GroupEntityMapper();

    private GroupEntityMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public GroupEntity map(ResultSet rs) throws SQLException {
        GroupEntity entity = new GroupEntity();
        entity.groupId = SqlUtil.denormalizeGroupId(rs.getString("groupId"));
        entity.description = rs.getString("description");
        // Kept as text, not converted to ArtifactType, so any stored value, NULL included, passes
        // through unchanged.
        entity.artifactsType = rs.getString("artifactsType");
        entity.createdBy = rs.getString("createdBy");
        entity.createdOn = SqlUtil.millis(rs, "createdOn");
        entity.modifiedBy = rs.getString("modifiedBy");
        entity.modifiedOn = SqlUtil.millis(rs, "modifiedOn");
        entity.properties = SqlUtil.deserializeProperties(rs.getString("properties"));
        return entity;
    }
}
