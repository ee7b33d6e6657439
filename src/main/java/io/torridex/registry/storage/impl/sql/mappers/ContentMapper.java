/*
 * Turns the current database row into a ContentHandle by reading its content column as bytes; the
 * private constructor leaves the static instance as the only one built outside this class.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ContentMapper implements RowMapper<ContentHandle> {

    public static final ContentMapper instance = new ContentMapper();

    /**
     * Constructor.
     */
    private ContentMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public ContentHandle map(ResultSet rs) throws SQLException {
        // Under JDBC rules an SQL NULL in this column gives a null array, which is passed to
        // create as is.
        byte[] contentBytes = rs.getBytes("content");
        ContentHandle content = ContentHandle.create(contentBytes);
        return content;
    }
}
