package io.torridex.registry.rules;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

import java.util.List;

/**
 * The default global rules: those configured under {@code registry.rules.global} (e.g.
 * {@code registry.rules.global.compatibility=BACKWARD}), which apply when no global rule of that type is stored.
 */
public interface RulesProperties {

    /**
     * @return the rule types that have a default configuration, less the given ones
     */
    List<RuleType> getFilteredDefaultGlobalRules(List<RuleType> excludeRules);

    boolean isDefaultGlobalRuleConfigured(RuleType ruleType);

    /**
     * @return the default configuration of the rule type, or null when it has none
     */
    RuleConfigurationDto getDefaultGlobalRuleConfiguration(RuleType ruleType);
}
