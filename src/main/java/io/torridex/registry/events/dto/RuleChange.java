package io.torridex.registry.events.dto;

import io.torridex.registry.types.RuleType;

/**
 * Event payload of a rule change: the artifact it applies to (none for a global rule), the rule and its new
 * configuration (none when deleted).
 */
public class RuleChange extends ArtifactId {

    private final RuleType rule;
    private final String configuration;

    public RuleChange(String groupId, String artifactId, RuleType rule, String configuration) {
        super(groupId, artifactId, null);
        this.rule = rule;
        this.configuration = configuration;
    }

    public RuleType getRule() {
        return rule;
    }

    public String getConfiguration() {
        return configuration;
    }
}
