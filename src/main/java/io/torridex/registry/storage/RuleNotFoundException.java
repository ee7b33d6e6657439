package io.torridex.registry.storage;

import io.torridex.registry.types.RuleType;

/**
 * Raised when a global or artifact rule is not configured.
 */
public class RuleNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    private final RuleType rule;

    public RuleNotFoundException(RuleType rule) {
        super("No rule named '" + rule + "' was found.");
        this.rule = rule;
    }

    public RuleType getRule() {
        return rule;
    }
}
