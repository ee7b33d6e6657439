/*
 * Wraps one JDBC connection so callers can build queries and updates on it; every Query and Update
 * it creates shares that same connection, and close hands it back, turning a checked SQLException
 * into an unchecked RuntimeSqlException.
 */
package io.torridex.registry.storage.impl.sql.jdb;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A {@link Handle} over a JDBC connection.
 */
public class HandleImpl implements Handle {

    private final Connection connection;

    public HandleImpl(Connection connection) {
        this.connection = connection;
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.Handle#createQuery(java.lang.String)
     */
    @Override
    public Query createQuery(String sql) {
        return new Query(connection, sql);
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.Handle#createUpdate(java.lang.String)
     */
    @Override
    public Update createUpdate(String sql) {
        return new Update(connection, sql);
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.Handle#getConnection()
     */
    @Override
    public Connection getConnection() {
        return connection;
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.Handle#close()
     */
    @Override
    public void close() {
        try {
            connection.close();
        } catch (SQLException e) {
            // Rethrown unchecked because Handle.close declares no exception, which lets a
            // try-with-resources block close the handle without a catch.
            throw new RuntimeSqlException(e);
        }
    }
}
