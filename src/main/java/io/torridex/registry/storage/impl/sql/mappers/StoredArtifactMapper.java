/*
 * Builds a StoredArtifactDto from a row that holds both version ids and content, reading the ids
 * itself and handing the same row to ContentMapper for the content.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of a version joined with its content.
 */
public class StoredArtifactMapper implements RowMapper<StoredArtifactDto> {

    public static final StoredArtifactMapper instance = new StoredArtifactMapper();

    private StoredArtifactMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public StoredArtifactDto map(ResultSet rs) throws SQLException {
        StoredArtifactDto dto = new StoredArtifactDto();
        dto.setGlobalId(rs.getLong("globalId"));
        dto.setVersion(rs.getString("version"));
        dto.setVersionId(rs.getInt("versionId"));
        dto.setContentId(rs.getLong("contentId"));
        // Reuses the current row without moving the cursor, so the query must also select whatever
        // columns ContentMapper reads.
        dto.setContent(ContentMapper.instance.map(rs));
        return dto;
    }
}
