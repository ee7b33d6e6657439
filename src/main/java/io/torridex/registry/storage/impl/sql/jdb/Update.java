package io.torridex.registry.storage.impl.sql.jdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * An INSERT, UPDATE, DELETE, MERGE or DDL statement.
 */
public class Update extends Sql<Update> {

    public Update(Connection connection, String sql) {
        super(connection, sql);
    }

    /**
     * @return the number of rows changed
     */
    public int execute() {
        try (PreparedStatement statement = prepare()) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeSqlException(e);
        }
    }

    /**
     * Runs the statement when the number of rows changed does not matter.
     */
    public void executeNoUpdate() {
        execute();
    }
}
