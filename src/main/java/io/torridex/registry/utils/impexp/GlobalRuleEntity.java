/*
 * Carries one registry-wide rule, with no group or artifact, as its type and configuration, and
 * reports its kind as GlobalRule.
 */
package io.torridex.registry.utils.impexp;

import io.torridex.registry.types.RuleType;

/**
 * An exported global rule.
 */
public class GlobalRuleEntity extends Entity {

    public RuleType ruleType;
    public String configuration;

    /**
     * @see io.torridex.registry.utils.impexp.Entity#getEntityType()
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.GlobalRule;
    }
}
