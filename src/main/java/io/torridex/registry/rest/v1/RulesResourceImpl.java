/*
 * Serves global rules from RegistryStorage, with RulesProperties as the fallback for rule types
 * configured by default. Reads fall back to a default when storage throws RuleNotFoundException.
 * Updates store a defaulted rule on first change, and deletes of a default-only rule succeed
 * without effect. A rule type that is neither stored nor defaulted lets the storage exception
 * through.
 */
package io.torridex.registry.rest.v1;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.logging.audit.Audited;
import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.rules.RulesProperties;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RuleNotFoundException;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

/**
 * v1 global rules. A rule configured by default ({@code registry.rules.global.*}) counts as a global rule while
 * none of its type is stored.
 */
@ApplicationScoped
public class RulesResourceImpl implements RulesResource {

    @Inject
    RegistryStorage storage;

    /**
     * Source of the default global rule configurations used whenever storage has none for a type.
     */
    @Inject
    RulesProperties rulesProperties;

    /**
     * @see RulesResource#listGlobalRules()
     */
    @Override
    @Logged
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public List<RuleType> listGlobalRules() {
        // Copies the stored types into a new list so that the defaults can be appended to it.
        List<RuleType> rules = new ArrayList<>(storage.getGlobalRules());
        // Passes the stored types in, so that only default types not yet stored are added and a
        // type is not listed twice.
        rules.addAll(rulesProperties.getFilteredDefaultGlobalRules(rules));
        return rules;
    }

    /**
     * @see RulesResource#createGlobalRule(Rule)
     */
    @Override
    @Logged
    @Audited(extractParameters = {"0", "rule"})
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public void createGlobalRule(Rule data) {
        storage.createGlobalRule(data.getType(), new RuleConfigurationDto(data.getConfig()));
    }

    /**
     * @see RulesResource#deleteAllGlobalRules()
     */
    @Override
    @Logged
    @Audited
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public void deleteAllGlobalRules() {
        storage.deleteGlobalRules();
    }

    /**
     * @see RulesResource#getGlobalRuleConfig(RuleType)
     */
    @Override
    @Logged
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public Rule getGlobalRuleConfig(RuleType rule) {
        RuleConfigurationDto config;
        try {
            // A stored configuration takes precedence over any default.
            config = storage.getGlobalRule(rule);
        } catch (RuleNotFoundException e) {
            // Falls back to the default configuration when the type is not stored.
            config = rulesProperties.getDefaultGlobalRuleConfiguration(rule);
            if (config == null) {
                // Neither stored nor defaulted, so the original not-found error propagates.
                throw e;
            }
        }
        return V1ApiUtil.rule(rule, config.getConfiguration());
    }

    /**
     * Stores the new configuration; a rule that only had a default configuration is stored with it.
     * @see RulesResource#updateGlobalRuleConfig(RuleType, Rule)
     */
    @Override
    @Logged
    @Audited(extractParameters = {"0", "rule_type", "1", "rule"})
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public Rule updateGlobalRuleConfig(RuleType rule, Rule data) {
        RuleConfigurationDto config = new RuleConfigurationDto(data.getConfig());
        try {
            // Updating a type that is only defaulted throws RuleNotFoundException, which is
            // handled below.
            storage.updateGlobalRule(rule, config);
        } catch (RuleNotFoundException e) {
            if (rulesProperties.getDefaultGlobalRuleConfiguration(rule) == null) {
                throw e;
            }
            // Stores the defaulted rule with the new configuration; from then on the stored
            // configuration wins over the default.
            storage.createGlobalRule(rule, config);
        }
        // Echoes the configuration that was sent.
        return V1ApiUtil.rule(rule, data.getConfig());
    }

    /**
     * @see RulesResource#deleteGlobalRule(RuleType)
     */
    @Override
    @Logged
    @Audited(extractParameters = {"0", "rule_type"})
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public void deleteGlobalRule(RuleType rule) {
        try {
            // After a stored override is deleted, a default for the same type shows up again in
            // listGlobalRules and getGlobalRuleConfig.
            storage.deleteGlobalRule(rule);
        } catch (RuleNotFoundException e) {
            // a default rule is not stored: nothing to delete
            if (rulesProperties.getDefaultGlobalRuleConfiguration(rule) == null) {
                // Rethrown only when the type has no default either.
                throw e;
            }
        }
    }
}
