/*
 * Builds a map in the constructor from each rule type to the value of the property whose key
 * matches that type's name, ignoring case. The query methods only read this map, so values changed
 * in the Properties afterwards are not seen.
 */
package io.torridex.registry.rules;

import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * The default global rules read from properties keyed by the rule type in any letter case
 * ({@code validity=FULL}, {@code compatibility=BACKWARD}).
 */
public class RulesPropertiesImpl implements RulesProperties {

    /**
     * EnumMap keeps RuleType declaration order, which getFilteredDefaultGlobalRules then follows.
     * A type with no matching key is simply absent.
     */
    private final Map<RuleType, String> defaults = new EnumMap<>(RuleType.class);

    public RulesPropertiesImpl(Properties properties) {
        for (RuleType type : RuleType.values()) {
            // When two keys differ only in case, e.g. validity and VALIDITY, whichever the name
            // set yields first wins, and that set's order is not defined.
            properties.stringPropertyNames().stream()
                    .filter(key -> key.equalsIgnoreCase(type.name()))
                    .findFirst()
                    .ifPresent(key -> defaults.put(type, properties.getProperty(key)));
        }
    }

    /**
     * @see io.torridex.registry.rules.RulesProperties#getFilteredDefaultGlobalRules(java.util.List)
     */
    @Override
    public List<RuleType> getFilteredDefaultGlobalRules(List<RuleType> excludeRules) {
        // Defaults for VALIDITY and COMPATIBILITY with [COMPATIBILITY] excluded give [VALIDITY]. A
        // null exclusion list fails as soon as any default exists.
        return defaults.keySet().stream().filter(type -> !excludeRules.contains(type)).collect(Collectors.toList());
    }

    /**
     * @see io.torridex.registry.rules.RulesProperties#isDefaultGlobalRuleConfigured(io.torridex.registry.types.RuleType)
     */
    @Override
    public boolean isDefaultGlobalRuleConfigured(RuleType ruleType) {
        return defaults.containsKey(ruleType);
    }

    /**
     * @see io.torridex.registry.rules.RulesProperties#getDefaultGlobalRuleConfiguration(io.torridex.registry.types.RuleType)
     */
    @Override
    public RuleConfigurationDto getDefaultGlobalRuleConfiguration(RuleType ruleType) {
        String configuration = defaults.get(ruleType);
        // A fresh DTO is built on each call.
        return configuration == null ? null : new RuleConfigurationDto(configuration);
    }
}
