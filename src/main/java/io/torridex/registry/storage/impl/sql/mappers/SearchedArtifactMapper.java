/*
 * Fills a SearchedArtifactDto from one search result row, reading columns by label; unlike most
 * mappers here it passes timestamps through as Timestamp objects and reads no properties, version,
 * globalId or contentId columns.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.SearchedArtifactDto;
import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of an artifact search: the artifact with its latest version.
 */
public class SearchedArtifactMapper implements RowMapper<SearchedArtifactDto> {

    public static final SearchedArtifactMapper instance = new SearchedArtifactMapper();

    private SearchedArtifactMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public SearchedArtifactDto map(ResultSet rs) throws SQLException {
        SearchedArtifactDto dto = new SearchedArtifactDto();
        dto.setGroupId(SqlUtil.denormalizeGroupId(rs.getString("groupId")));
        dto.setId(rs.getString("artifactId"));
        dto.setType(ArtifactType.valueOf(rs.getString("type")));
        dto.setCreatedBy(rs.getString("createdBy"));
        // getTimestamp returns null for a SQL NULL, so a missing createdOn or modifiedOn reaches
        // the DTO as null.
        dto.setCreatedOn(rs.getTimestamp("createdOn"));
        dto.setModifiedBy(rs.getString("modifiedBy"));
        dto.setModifiedOn(rs.getTimestamp("modifiedOn"));
        dto.setName(rs.getString("name"));
        dto.setDescription(rs.getString("description"));
        // state and type must hold exact constant names; valueOf throws otherwise, and that
        // exception is not wrapped as RuntimeSqlException.
        dto.setState(ArtifactState.valueOf(rs.getString("state")));
        dto.setLabels(SqlUtil.deserializeLabels(rs.getString("labels")));
        return dto;
    }
}
