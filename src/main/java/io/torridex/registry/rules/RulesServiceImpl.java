/*
 * Works out which rules apply to new content and runs each one through an executor from
 * RuleExecutorFactory. Each executor gets a RuleContext holding the existing versions and the
 * proposed content. For an update, the existing versions come from storage as a lazily read list.
 * Otherwise that list is empty, and the public applyRules passes no artifact rules, so global and
 * default rules decide. The first violation an executor throws stops the remaining rules.
 */
package io.torridex.registry.rules;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

import java.util.AbstractList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Applies to content the rules of its artifact; when the artifact has none, the global rules, completed by the
 * default global rules ({@link RulesProperties}) of the types that have no global rule. Validity is checked before
 * compatibility.
 */
@ApplicationScoped
public class RulesServiceImpl implements RulesService {

    @Inject
    RuleExecutorFactory factory;

    @Inject
    RulesProperties rulesProperties;

    @Inject
    RegistryStorage storage;

    /**
     * @see io.torridex.registry.rules.RulesService#applyRules(java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactType, io.torridex.registry.content.ContentHandle, io.torridex.registry.rules.RuleApplicationType)
     */
    @Override
    public void applyRules(String groupId, String artifactId, ArtifactType artifactType, ContentHandle artifact,
            RuleApplicationType ruleApplicationType) throws RuleViolationException {
        // Only UPDATE reads the stored versions and the artifact's own rules. Any other
        // application type compares against nothing.
        if (ruleApplicationType == RuleApplicationType.UPDATE) {
            applyRules(groupId, artifactId, artifactType, versionsContent(groupId, artifactId), artifact,
                    storage.getArtifactRules(groupId, artifactId));
        } else {
            applyRules(groupId, artifactId, artifactType, Collections.emptyList(), artifact, Collections.emptyList());
        }
    }

    /**
     * @see io.torridex.registry.rules.RulesService#applyRule(java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactType, io.torridex.registry.content.ContentHandle, io.torridex.registry.types.RuleType, java.lang.String, io.torridex.registry.rules.RuleApplicationType)
     */
    @Override
    public void applyRule(String groupId, String artifactId, ArtifactType artifactType, ContentHandle artifact,
            RuleType rule, String ruleConfiguration, RuleApplicationType ruleApplicationType)
            throws RuleViolationException {
        // Runs just the named rule with the caller's configuration, ignoring stored and default
        // rules. Existing versions are loaded exactly as in applyRules.
        List<ContentHandle> current = ruleApplicationType == RuleApplicationType.UPDATE
                ? versionsContent(groupId, artifactId) : Collections.emptyList();
        factory.createExecutor(rule).execute(
                new RuleContext(groupId, artifactId, artifactType, ruleConfiguration, current, artifact));
    }

    /**
     * Checks the content against one existing version only.
     * @see io.torridex.registry.rules.RulesService#applyRules(java.lang.String, java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactType, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void applyRules(String groupId, String artifactId, String version, ArtifactType artifactType,
            ContentHandle artifact) throws RuleViolationException {
        // The named version is read at once. As a single-element list, it makes a compatibility
        // check compare against that version alone, whatever the level.
        ContentHandle versionContent = storage.getArtifactVersion(groupId, artifactId, version).getContent();
        applyRules(groupId, artifactId, artifactType, Collections.singletonList(versionContent), artifact,
                storage.getArtifactRules(groupId, artifactId));
    }

    private void applyRules(String groupId, String artifactId, ArtifactType artifactType,
            List<ContentHandle> currentContent, ContentHandle updateContent, List<RuleType> artifactRules) {
        // EnumMap orders rules by RuleType declaration, not by the order storage returns them, and
        // a type listed twice keeps one entry.
        Map<RuleType, String> rules = new EnumMap<>(RuleType.class);
        for (RuleType type : artifactRules) {
            rules.put(type, storage.getArtifactRule(groupId, artifactId, type).getConfiguration());
        }
        // Artifact rules replace global ones entirely: if the artifact has any rule, no global or
        // default rule runs.
        if (rules.isEmpty()) {
            List<RuleType> globalRules = storage.getGlobalRules();
            for (RuleType type : globalRules) {
                rules.put(type, storage.getGlobalRule(type).getConfiguration());
            }
            // Defaults fill only types with no stored global rule, so a stored global rule of a
            // type overrides its configured default. The configuration lookup is not null here,
            // because every filtered type has a default.
            for (RuleType type : rulesProperties.getFilteredDefaultGlobalRules(globalRules)) {
                rules.put(type, rulesProperties.getDefaultGlobalRuleConfiguration(type).getConfiguration());
            }
        }
        // An empty map runs no executor, so the content passes.
        rules.forEach((type, configuration) -> factory.createExecutor(type).execute(new RuleContext(groupId,
                artifactId, artifactType, configuration, currentContent, updateContent)));
    }

    /**
     * @return the content of every version of the artifact, oldest first, each read from storage when first asked for
     * (a non-transitive compatibility check reads the latest only)
     */
    private List<ContentHandle> versionsContent(String groupId, String artifactId) {
        // Version ids are read once. Each get reads storage again, so asking twice for one index
        // reads that version twice.
        List<String> versions = storage.getArtifactVersions(groupId, artifactId);
        return new AbstractList<ContentHandle>() {
            @Override
            public ContentHandle get(int index) {
                return storage.getArtifactVersion(groupId, artifactId, versions.get(index)).getContent();
            }

            @Override
            public int size() {
                return versions.size();
            }
        };
    }
}
