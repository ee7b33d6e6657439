package io.torridex.registry.ccompat.dto;

/**
 * A compatibility level to set ({@code PUT /config}, {@code PUT /config/{subject}}): {@code {"compatibility":
 * "BACKWARD"}}; the same body comes back.
 */
public class CompatibilityLevelDto {

    /**
     * Confluent's compatibility levels; they name the registry's COMPATIBILITY rule configurations too.
     */
    public enum Level {
        BACKWARD, BACKWARD_TRANSITIVE, FORWARD, FORWARD_TRANSITIVE, FULL, FULL_TRANSITIVE, NONE
    }

    private Level compatibility;

    public CompatibilityLevelDto() {
    }

    public CompatibilityLevelDto(Level compatibility) {
        this.compatibility = compatibility;
    }

    public Level getCompatibility() {
        return compatibility;
    }

    public void setCompatibility(Level compatibility) {
        this.compatibility = compatibility;
    }
}
