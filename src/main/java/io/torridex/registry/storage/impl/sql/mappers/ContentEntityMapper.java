/*
 * Copies one content row, with its id, the two hashes and the raw bytes of the content column,
 * into a ContentEntity for export.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.utils.impexp.ContentEntity;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of content to its export entity.
 */
public class ContentEntityMapper implements RowMapper<ContentEntity> {

    public static final ContentEntityMapper instance = new ContentEntityMapper();

    private ContentEntityMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public ContentEntity map(ResultSet rs) throws SQLException {
        ContentEntity entity = new ContentEntity();
        entity.contentId = rs.getLong("contentId");
        entity.canonicalHash = rs.getString("canonicalHash");
        entity.contentHash = rs.getString("contentHash");
        // getBytes returns the column's bytes as an array, or null when the column is SQL NULL.
        entity.contentBytes = rs.getBytes("content");
        return entity;
    }
}
