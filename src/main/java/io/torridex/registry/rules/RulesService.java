package io.torridex.registry.rules;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

public interface RulesService {

    /**
     * Apply the rules for an artifact to the given content.
     */
    void applyRules(String groupId, String artifactId, ArtifactType artifactType, ContentHandle artifact,  RuleApplicationType ruleApplicationType)
            throws RuleViolationException;

    /**
     * Apply a single rule with the given configuration to the artifact content.
     */
    void applyRule(String groupId, String artifactId, ArtifactType artifactType, ContentHandle artifact, RuleType rule,
           String ruleConfiguration, RuleApplicationType ruleApplicationType) throws RuleViolationException;

    /**
     * Apply global and artifact rules for an artifact version
     */
    void applyRules(String groupId, String artifactId, String version, ArtifactType artifactType,  ContentHandle artifact)
            throws RuleViolationException;
}
