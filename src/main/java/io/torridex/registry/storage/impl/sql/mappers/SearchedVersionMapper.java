/*
 * Fills a SearchedVersionDto from one row of a version search, reading ids, descriptive fields,
 * type, state, labels and properties by label, but no group or artifact id.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.SearchedVersionDto;
import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of versions joined with the artifact's type, for a version search.
 */
public class SearchedVersionMapper implements RowMapper<SearchedVersionDto> {

    public static final SearchedVersionMapper instance = new SearchedVersionMapper();

    private SearchedVersionMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public SearchedVersionDto map(ResultSet rs) throws SQLException {
        SearchedVersionDto dto = new SearchedVersionDto();
        // Numeric ids come from getLong and getInt, which give 0, not null, for a SQL NULL.
        dto.setGlobalId(rs.getLong("globalId"));
        dto.setVersion(rs.getString("version"));
        dto.setVersionId(rs.getInt("versionId"));
        dto.setContentId(rs.getLong("contentId"));
        dto.setName(rs.getString("name"));
        dto.setDescription(rs.getString("description"));
        dto.setCreatedBy(rs.getString("createdBy"));
        // Passed through as a Timestamp rather than through SqlUtil.millis; a NULL column gives
        // null.
        dto.setCreatedOn(rs.getTimestamp("createdOn"));
        // Exact-name enum conversion: "AVRO" works but "avro" throws IllegalArgumentException.
        dto.setType(ArtifactType.valueOf(rs.getString("type")));
        dto.setState(ArtifactState.valueOf(rs.getString("state")));
        dto.setLabels(SqlUtil.deserializeLabels(rs.getString("labels")));
        dto.setProperties(SqlUtil.deserializeProperties(rs.getString("properties")));
        return dto;
    }
}
