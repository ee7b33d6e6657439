/*
 * Carries one artifact rule as plain public fields and reports its kind as ArtifactRule.
 */
package io.torridex.registry.utils.impexp;

import io.torridex.registry.types.RuleType;

/**
 * An exported artifact rule.
 */
public class ArtifactRuleEntity extends Entity {

    /**
     * The rule belongs to the artifact named by groupId together with artifactId.
     */
    public String groupId;
    public String artifactId;
    public RuleType type;
    public String configuration;

    /**
     * @see io.torridex.registry.utils.impexp.Entity#getEntityType()
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.ArtifactRule;
    }
}
