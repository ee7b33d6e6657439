package io.torridex.registry.rules.validity;

/**
 * How thoroughly a VALIDITY rule checks content.
 */
public enum ValidityLevel {

    NONE, SYNTAX_ONLY, FULL;
}
