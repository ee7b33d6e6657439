/*
 * Turns one row into a LogConfigurationDto from its logger name and level.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.LogConfigurationDto;
import io.torridex.registry.types.LogLevel;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of logconfiguration.
 */
public class LogConfigurationMapper implements RowMapper<LogConfigurationDto> {

    public static final LogConfigurationMapper instance = new LogConfigurationMapper();

    private LogConfigurationMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public LogConfigurationDto map(ResultSet rs) throws SQLException {
        // The loglevel column must match a LogLevel constant exactly, for example WARN and not
        // warn; otherwise valueOf throws IllegalArgumentException.
        return new LogConfigurationDto(rs.getString("logger"), LogLevel.valueOf(rs.getString("loglevel")));
    }
}
