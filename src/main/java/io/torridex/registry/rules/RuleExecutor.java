package io.torridex.registry.rules;

/**
 * Applies one rule type to content.
 */
public interface RuleExecutor {

    /**
     * @throws RuleViolationException when the content breaks the rule at the configuration of the context
     */
    void execute(RuleContext context) throws RuleViolationException;
}
