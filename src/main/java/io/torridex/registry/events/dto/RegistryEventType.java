package io.torridex.registry.events.dto;

import java.util.Locale;

/**
 * The kinds of change the registry publishes as events. Each is sent as the CloudEvent type
 * {@code io.torridex.registry.<name in kebab case>}, e.g. {@code io.torridex.registry.artifact-created}.
 */
public enum RegistryEventType {

    GROUP_CREATED,
    GROUP_UPDATED,
    GROUP_DELETED,
    ARTIFACT_CREATED,
    ARTIFACT_UPDATED,
    ARTIFACT_DELETED,
    ARTIFACTS_IN_GROUP_DELETED,
    ARTIFACT_VERSION_DELETED,
    ARTIFACT_STATE_CHANGED,
    ARTIFACT_METADATA_UPDATED,
    ARTIFACT_VERSION_METADATA_UPDATED,
    ARTIFACT_VERSION_METADATA_DELETED,
    ARTIFACT_RULE_CREATED,
    ARTIFACT_RULE_UPDATED,
    ARTIFACT_RULE_DELETED,
    ALL_ARTIFACT_RULES_DELETED,
    GLOBAL_RULE_CREATED,
    GLOBAL_RULE_UPDATED,
    GLOBAL_RULE_DELETED,
    ALL_GLOBAL_RULES_DELETED;

    /**
     * @return the CloudEvent type of this kind of change
     */
    public String cloudEventType() {
        return "io.torridex.registry." + name().toLowerCase(Locale.ROOT).replace('_', '-');
    }
}
