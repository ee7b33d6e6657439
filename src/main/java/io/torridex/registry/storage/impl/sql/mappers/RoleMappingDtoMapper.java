/*
 * Builds a RoleMappingDto from one row's principalId, role and principalName columns.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.dto.RoleMappingDto;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of acl.
 */
public class RoleMappingDtoMapper implements RowMapper<RoleMappingDto> {

    public static final RoleMappingDtoMapper instance = new RoleMappingDtoMapper();

    private RoleMappingDtoMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public RoleMappingDto map(ResultSet rs) throws SQLException {
        // The constructor arguments are positional, so this order of principalId, role,
        // principalName must line up with RoleMappingDto's constructor; role stays a plain string.
        return new RoleMappingDto(rs.getString("principalId"), rs.getString("role"), rs.getString("principalName"));
    }
}
