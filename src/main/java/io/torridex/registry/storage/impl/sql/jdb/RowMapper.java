package io.torridex.registry.storage.impl.sql.jdb;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps the current row of a {@link ResultSet} to an object.
 */
public interface RowMapper<R> {

    public R map(ResultSet rs) throws SQLException;

}
