/*
 * Maps a rule type to one of two injected, application-scoped executors, so every call for the
 * same type returns the same shared instance.
 */
package io.torridex.registry.rules;

import io.torridex.registry.rules.compatibility.CompatibilityRuleExecutor;
import io.torridex.registry.rules.validity.ValidityRuleExecutor;
import io.torridex.registry.types.RuleType;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Gives the {@link RuleExecutor} of each rule type.
 */
@ApplicationScoped
public class RuleExecutorFactory {

    @Inject
    CompatibilityRuleExecutor compatibility;

    @Inject
    ValidityRuleExecutor validity;

    public RuleExecutor createExecutor(RuleType ruleType) {
        // A null ruleType throws NullPointerException at this switch; any type besides the two
        // gets IllegalArgumentException.
        switch (ruleType) {
            case VALIDITY:
                return validity;
            case COMPATIBILITY:
                return compatibility;
            default:
                throw new IllegalArgumentException("No executor for rule type " + ruleType);
        }
    }
}
