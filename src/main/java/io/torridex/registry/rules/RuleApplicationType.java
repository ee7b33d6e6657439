package io.torridex.registry.rules;

/**
 * Whether rules are applied to the first content of an artifact or to an update of it.
 */
public enum RuleApplicationType {

    CREATE, UPDATE;
}
