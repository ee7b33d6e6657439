/*
 * Converts one global rule row into a GlobalRuleEntity, taking the rule type from the type column
 * and the configuration text as stored.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.types.RuleType;
import io.torridex.registry.utils.impexp.GlobalRuleEntity;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of globalrules to its export entity.
 */
public class GlobalRuleEntityMapper implements RowMapper<GlobalRuleEntity> {

    public static final GlobalRuleEntityMapper instance = new GlobalRuleEntityMapper();

    private GlobalRuleEntityMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public GlobalRuleEntity map(ResultSet rs) throws SQLException {
        GlobalRuleEntity entity = new GlobalRuleEntity();
        // The column must hold VALIDITY or COMPATIBILITY exactly; any other value, or NULL, makes
        // valueOf throw.
        entity.ruleType = RuleType.valueOf(rs.getString("type"));
        entity.configuration = rs.getString("configuration");
        return entity;
    }
}
