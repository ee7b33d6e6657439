/*
 * Holds the set of difference texts from a compatibility check. An empty set means compatible, so
 * isCompatible is derived from the set and no separate flag is kept.
 */
package io.torridex.registry.rules.compatibility;

import java.util.Collections;
import java.util.Set;

/**
 * The outcome of a compatibility check: compatible, or the differences that break it.
 */
public class CompatibilityExecutionResult {

    /**
     * One shared instance serves every compatible outcome, since its set is empty and cannot
     * change.
     */
    private static final CompatibilityExecutionResult COMPATIBLE = new CompatibilityExecutionResult(Collections.emptySet());

    private final Set<String> incompatibleDifferences;

    private CompatibilityExecutionResult(Set<String> incompatibleDifferences) {
        this.incompatibleDifferences = incompatibleDifferences;
    }

    public static CompatibilityExecutionResult compatible() {
        return COMPATIBLE;
    }

    /**
     * The given set is stored as it is, not copied. An empty set passed here still reads as
     * compatible.
     */
    public static CompatibilityExecutionResult incompatible(Set<String> incompatibleDifferences) {
        return new CompatibilityExecutionResult(incompatibleDifferences);
    }

    public static CompatibilityExecutionResult incompatible(String difference) {
        return new CompatibilityExecutionResult(Collections.singleton(difference));
    }

    public boolean isCompatible() {
        return incompatibleDifferences.isEmpty();
    }

    public Set<String> getIncompatibleDifferences() {
        return incompatibleDifferences;
    }
}
