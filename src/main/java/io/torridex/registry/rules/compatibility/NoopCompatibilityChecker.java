package io.torridex.registry.rules.compatibility;

import java.util.List;

/**
 * Checker of the artifact types with no notion of compatibility: everything is compatible.
 */
public class NoopCompatibilityChecker implements CompatibilityChecker {

    public static final NoopCompatibilityChecker INSTANCE = new NoopCompatibilityChecker();

    /**
     * @see io.torridex.registry.rules.compatibility.CompatibilityChecker#testCompatibility(io.torridex.registry.rules.compatibility.CompatibilityLevel, java.util.List, java.lang.String)
     */
    @Override
    public CompatibilityExecutionResult testCompatibility(CompatibilityLevel compatibilityLevel, List<String> existingArtifacts,
            String proposedArtifact) {
        return CompatibilityExecutionResult.compatible();
    }
}
