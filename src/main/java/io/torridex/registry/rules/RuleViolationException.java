/*
 * A runtime exception for broken rules whose message also carries the cause's message, so a caller
 * that reads only getMessage sees both.
 */
package io.torridex.registry.rules;

import io.torridex.registry.types.RuleType;

/**
 * Thrown when content breaks a rule; it carries the rule and its configuration.
 */
public class RuleViolationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final RuleType ruleType;
    private final String ruleConfiguration;

    public RuleViolationException(String message, RuleType ruleType, String ruleConfiguration, Throwable cause) {
        super(message, cause);
        this.ruleType = ruleType;
        this.ruleConfiguration = ruleConfiguration;
    }

    public RuleType getRuleType() {
        return ruleType;
    }

    public String getRuleConfiguration() {
        return ruleConfiguration;
    }

    /**
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        // The cause's message is appended to this exception's own message, and nothing is added
        // when there is no cause. For example, "Incompatible artifact" with a cause saying "bad
        // JSON" reads "Incompatible artifact Causes: bad JSON".
        return super.getMessage() + (getCause() == null ? "" : " Causes: " + getCause().getMessage());
    }
}
