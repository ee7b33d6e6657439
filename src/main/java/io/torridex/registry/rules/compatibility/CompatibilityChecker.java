package io.torridex.registry.rules.compatibility;

import java.util.List;

/**
 * Checks proposed content against the existing versions of an artifact, for a compatibility level.
 */
public interface CompatibilityChecker {

    /**
     * @param existingArtifacts the content of the existing versions, oldest first
     */
    CompatibilityExecutionResult testCompatibility(CompatibilityLevel compatibilityLevel, List<String> existingArtifacts,
            String proposedArtifact);
}
