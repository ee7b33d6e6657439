package io.torridex.registry.rules.compatibility;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Applies a compatibility level with a reader/writer check of the type. BACKWARD: the proposed content can read what
 * the existing content wrote; FORWARD: the existing content can read what the proposed content writes; FULL: both.
 * The plain levels check the latest existing version only, the transitive levels every existing version. NONE,
 * and an artifact with no existing version, accept everything.
 */
public abstract class AbstractCompatibilityChecker implements CompatibilityChecker {

    /**
     * @see io.torridex.registry.rules.compatibility.CompatibilityChecker#testCompatibility(io.torridex.registry.rules.compatibility.CompatibilityLevel, java.util.List, java.lang.String)
     */
    @Override
    public CompatibilityExecutionResult testCompatibility(CompatibilityLevel compatibilityLevel, List<String> existingArtifacts,
            String proposedArtifact) {
        if (compatibilityLevel == CompatibilityLevel.NONE || existingArtifacts == null || existingArtifacts.isEmpty()) {
            return CompatibilityExecutionResult.compatible();
        }
        boolean transitive = compatibilityLevel == CompatibilityLevel.BACKWARD_TRANSITIVE
                || compatibilityLevel == CompatibilityLevel.FORWARD_TRANSITIVE
                || compatibilityLevel == CompatibilityLevel.FULL_TRANSITIVE;
        boolean backward = compatibilityLevel != CompatibilityLevel.FORWARD && compatibilityLevel != CompatibilityLevel.FORWARD_TRANSITIVE;
        boolean forward = compatibilityLevel != CompatibilityLevel.BACKWARD && compatibilityLevel != CompatibilityLevel.BACKWARD_TRANSITIVE;
        List<String> against = transitive ? existingArtifacts
                : Collections.singletonList(existingArtifacts.get(existingArtifacts.size() - 1));

        Set<String> differences = new LinkedHashSet<>();
        for (String existing : against) {
            if (backward) {
                differences.addAll(check(proposedArtifact, existing));
            }
            if (forward) {
                differences.addAll(check(existing, proposedArtifact));
            }
        }
        return differences.isEmpty() ? CompatibilityExecutionResult.compatible() : CompatibilityExecutionResult.incompatible(differences);
    }

    private Set<String> check(String reader, String writer) {
        try {
            return incompatibilities(reader, writer);
        } catch (RuntimeException e) {
            return Collections.singleton("Content could not be parsed: " + e.getMessage());
        }
    }

    /**
     * @return why content of the reader schema cannot read what the writer schema writes; empty when it can
     */
    protected abstract Set<String> incompatibilities(String reader, String writer);
}
