package io.torridex.registry.rules.compatibility;

/**
 * The compatibility a COMPATIBILITY rule demands of new content against the existing versions.
 */
public enum CompatibilityLevel {

    BACKWARD, BACKWARD_TRANSITIVE, FORWARD, FORWARD_TRANSITIVE, FULL, FULL_TRANSITIVE, NONE;
}
