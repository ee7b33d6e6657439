package io.torridex.registry.storage.impl.sql.jdb;

import java.sql.SQLException;

/**
 * An {@link SQLException} (or a wrong result count) raised by a query or an update, made unchecked.
 */
public class RuntimeSqlException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RuntimeSqlException(String message) {
        super(message);
    }

    public RuntimeSqlException(SQLException cause) {
        super(cause);
    }
}
