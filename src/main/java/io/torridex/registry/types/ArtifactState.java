package io.torridex.registry.types;

/**
 * The state of an artifact version.
 */
public enum ArtifactState {

    ENABLED, DISABLED, DEPRECATED;

    /**
     * Used by JAX-RS to convert parameters, in any letter case.
     */
    public static ArtifactState fromString(String value) {
        return valueOf(value.trim().toUpperCase());
    }
}
