/*
 * Turns the rule's configuration into a level, looks up the content validator of the artifact's
 * type and runs it on the new content, turning its failure into a rule violation.
 */
package io.torridex.registry.rules.validity;

import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.RuleContext;
import io.torridex.registry.rules.RuleExecutor;
import io.torridex.registry.rules.RuleViolationException;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * The VALIDITY rule: the content must pass the {@link ContentValidator} of its type at the configured
 * {@link ValidityLevel}.
 */
@ApplicationScoped
@Logged
public class ValidityRuleExecutor implements RuleExecutor {

    @Inject
    ArtifactTypeUtilProviderFactory factory;

    /**
     * @see io.torridex.registry.rules.RuleExecutor#execute(io.torridex.registry.rules.RuleContext)
     */
    @Override
    public void execute(RuleContext context) throws RuleViolationException {
        // valueOf needs the exact, case-sensitive constant name; any other text throws
        // IllegalArgumentException, which is not converted below.
        ValidityLevel level = ValidityLevel.valueOf(context.getConfiguration());
        try {
            factory.getArtifactTypeProvider(context.getArtifactType()).getContentValidator()
                    .validate(level, context.getUpdateContent());
        } catch (InvalidContentException e) {
            // The configuration and the validator's exception are kept, so the specific message
            // stays reachable from the violation.
            throw new RuleViolationException("Syntax or semantic violation for " + context.getArtifactType()
                    + " artifact.", RuleType.VALIDITY, context.getConfiguration(), e);
        }
    }
}
