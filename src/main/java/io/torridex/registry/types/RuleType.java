package io.torridex.registry.types;

/**
 * The rules that can be applied to content: its validity and its compatibility with earlier versions.
 */
public enum RuleType {

    VALIDITY, COMPATIBILITY;

    /**
     * Used by JAX-RS to convert path parameters, in any letter case.
     */
    public static RuleType fromString(String value) {
        return valueOf(value.trim().toUpperCase());
    }
}
