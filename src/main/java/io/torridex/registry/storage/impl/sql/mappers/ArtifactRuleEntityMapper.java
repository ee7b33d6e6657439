/*
 * Builds an ArtifactRuleEntity from one row by filling its public fields from the groupId,
 * artifactId, type and configuration columns; the rule type must be stored as a RuleType constant
 * name.
 */
package io.torridex.registry.storage.impl.sql.mappers;

import io.torridex.registry.storage.impl.sql.SqlUtil;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.utils.impexp.ArtifactRuleEntity;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps a row of artifactrules to its export entity.
 */
public class ArtifactRuleEntityMapper implements RowMapper<ArtifactRuleEntity> {

    public static final ArtifactRuleEntityMapper instance = new ArtifactRuleEntityMapper();

    private ArtifactRuleEntityMapper() {
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.RowMapper#map(java.sql.ResultSet)
     */
    @Override
    public ArtifactRuleEntity map(ResultSet rs) throws SQLException {
        ArtifactRuleEntity entity = new ArtifactRuleEntity();
        entity.groupId = SqlUtil.denormalizeGroupId(rs.getString("groupId"));
        entity.artifactId = rs.getString("artifactId");
        // Exact-case valueOf rather than RuleType.fromString, so a stored value such as "validity"
        // would throw IllegalArgumentException.
        entity.type = RuleType.valueOf(rs.getString("type"));
        entity.configuration = rs.getString("configuration");
        return entity;
    }
}
