package io.torridex.registry.storage.impl.sql.jdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT statement, whose rows are mapped to objects by {@link #map(RowMapper)} or {@link #mapTo(Class)}.
 */
public class Query extends Sql<Query> {

    public Query(Connection connection, String sql) {
        super(connection, sql);
    }

    /**
     * Maps each row with the given mapper.
     */
    public <T> MappedQuery<T> map(RowMapper<T> mapper) {
        return new MappedQueryImpl<>(this, mapper);
    }

    /**
     * Maps the first column of each row to a String, Long, Integer or Boolean.
     */
    public <T> MappedQuery<T> mapTo(Class<T> type) {
        return map(rs -> rs.getObject(1) == null ? null : rs.getObject(1, type));
    }

    /**
     * Runs the query and maps every row.
     */
    <T> List<T> execute(RowMapper<T> mapper) {
        try (PreparedStatement statement = prepare(); ResultSet rs = statement.executeQuery()) {
            List<T> rows = new ArrayList<>();
            while (rs.next()) {
                rows.add(mapper.map(rs));
            }
            return rows;
        } catch (SQLException e) {
            throw new RuntimeSqlException(e);
        }
    }
}
