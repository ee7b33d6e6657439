/*
 * Turns one row into an ArtifactVersionEntity for export, reading columns by label and deriving
 * isLatest by comparing the row's globalId with its latest column. Group ids are denormalized and
 * labels and properties deserialized through SqlUtil.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.utils.impexp.ArtifactVersionEntity;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of versions joined with the artifact's type and latest version to its export entity.
 */
public class ArtifactVersionEntityMapper implements RowMapper<ArtifactVersionEntity> {

    /**
     * One stateless instance shared by all callers.
     */
    public static final ArtifactVersionEntityMapper instance = new ArtifactVersionEntityMapper();

    private ArtifactVersionEntityMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public ArtifactVersionEntity map(ResultSet rs) throws SQLException {
        ArtifactVersionEntity entity = new ArtifactVersionEntity();
        // Read first because the isLatest comparison further down uses this field.
        entity.globalId = rs.getLong("globalId");
        entity.groupId = SqlUtil.denormalizeGroupId(rs.getString("groupId"));
        entity.artifactId = rs.getString("artifactId");
        entity.version = rs.getString("version");
        entity.versionId = rs.getInt("versionId");
        entity.artifactType = ArtifactType.valueOf(rs.getString("type"));
        entity.state = ArtifactState.valueOf(rs.getString("state"));
        entity.name = rs.getString("name");
        entity.description = rs.getString("description");
        entity.createdBy = rs.getString("createdBy");
        entity.createdOn = SqlUtil.millis(rs, "createdOn");
        entity.labels = SqlUtil.deserializeLabels(rs.getString("labels"));
        entity.properties = SqlUtil.deserializeProperties(rs.getString("properties"));
        // For example globalId 42 with latest 42 gives true, and latest 57 gives false; a NULL
        // latest reads as 0 through getLong, so it yields false for any nonzero globalId.
        entity.isLatest = entity.globalId == rs.getLong("latest");
        entity.contentId = rs.getLong("contentId");
        return entity;
    }
}
