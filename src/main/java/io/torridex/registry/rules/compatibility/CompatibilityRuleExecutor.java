/*
 * Parses the rule configuration as a CompatibilityLevel and hands the checker for the artifact
 * type the existing versions' text along with the proposed text. If the checker reports any
 * differences, it throws a RuleViolationException listing them. Content is turned into text only
 * when the checker asks for an element.
 */
package io.torridex.registry.rules.compatibility;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.rules.RuleContext;
import io.torridex.registry.rules.RuleExecutor;
import io.torridex.registry.rules.RuleViolationException;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;

import java.util.AbstractList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * The COMPATIBILITY rule: the content must be compatible with the existing versions at the configured
 * {@link CompatibilityLevel}, as the {@link CompatibilityChecker} of its type decides.
 */
@ApplicationScoped
public class CompatibilityRuleExecutor implements RuleExecutor {

    @Inject
    ArtifactTypeUtilProviderFactory factory;

    /**
     * @see io.torridex.registry.rules.RuleExecutor#execute(io.torridex.registry.rules.RuleContext)
     */
    @Override
    public void execute(RuleContext context) throws RuleViolationException {
        // valueOf matches the exact constant name. A configuration such as "backward" therefore
        // fails here with IllegalArgumentException before any check runs.
        CompatibilityLevel level = CompatibilityLevel.valueOf(context.getConfiguration());
        List<ContentHandle> current = context.getCurrentContent();
        // A view, so that the checker reads only the versions it compares against.
        List<String> existing = new AbstractList<String>() {
            @Override
            public String get(int index) {
                // Each access reads the content through its handle again. With RulesServiceImpl's
                // lazy version list, that also reads storage again.
                return current.get(index).content();
            }

            @Override
            public int size() {
                return current.size();
            }
        };
        CompatibilityExecutionResult result = factory.getArtifactTypeProvider(context.getArtifactType())
                .getCompatibilityChecker().testCompatibility(level, existing, context.getUpdateContent().content());
        if (!result.isCompatible()) {
            // The message gives the count and the set, e.g. "num of incompatible diffs: {2}, list
            // of diff types: [a, b]". The cause is null, so getMessage adds nothing to it.
            throw new RuleViolationException("Incompatible artifact: " + context.getGroupId() + "/"
                    + context.getArtifactId() + " [" + context.getArtifactType() + "], num of incompatible diffs: {"
                    + result.getIncompatibleDifferences().size() + "}, list of diff types: "
                    + result.getIncompatibleDifferences(), RuleType.COMPATIBILITY, context.getConfiguration(), null);
        }
    }
}
