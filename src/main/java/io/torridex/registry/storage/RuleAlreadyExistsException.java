package io.torridex.registry.storage;

import io.torridex.registry.types.RuleType;

/**
 * Raised when a global or artifact rule to create is configured already.
 */
public class RuleAlreadyExistsException extends AlreadyExistsException {

    private static final long serialVersionUID = 1L;

    private final RuleType rule;

    public RuleAlreadyExistsException(RuleType rule) {
        super("A rule named '" + rule + "' already exists.");
        this.rule = rule;
    }

    public RuleType getRule() {
        return rule;
    }
}
