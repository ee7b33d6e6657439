package io.torridex.registry.storage.impl.sql.jdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of {@link Query} and {@link Update}: a statement with its parameters, bound by zero-based position.
 * A {@link Date} is bound as a timestamp, an enum as its name.
 */
public abstract class Sql<S extends Sql<S>> {

    private final Connection connection;
    private final String sql;
    private final Map<Integer, Object> parameters = new TreeMap<>();

    protected Sql(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    /**
     * Binds a parameter (null included) at the given zero-based position.
     */
    @SuppressWarnings("unchecked")
    public S bind(int position, Object value) {
        parameters.put(position, value);
        return (S) this;
    }

    /**
     * Prepares the statement and binds the parameters.
     */
    protected PreparedStatement prepare() throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (Map.Entry<Integer, Object> parameter : parameters.entrySet()) {
            int index = parameter.getKey() + 1;
            Object value = parameter.getValue();
            if (value instanceof Date) {
                statement.setTimestamp(index, new Timestamp(((Date) value).getTime()));
            } else if (value instanceof Enum) {
                statement.setString(index, ((Enum<?>) value).name());
            } else if (value instanceof byte[]) {
                statement.setBytes(index, (byte[]) value);
            } else {
                statement.setObject(index, value);
            }
        }
        return statement;
    }
}
