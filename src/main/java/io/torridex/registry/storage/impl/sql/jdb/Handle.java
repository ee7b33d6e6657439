package io.torridex.registry.storage.impl.sql.jdb;

import java.io.Closeable;
import java.sql.Connection;

/**
 * A database connection to run queries and updates on. Parameters of both are bound by zero-based position.
 */
public interface Handle extends Closeable {

    Query createQuery(String sql);

    Update createUpdate(String sql);

    Connection getConnection();

    /**
     * Gives the connection back (to its pool, or to the running transaction).
     */
    @Override
    void close();
}
