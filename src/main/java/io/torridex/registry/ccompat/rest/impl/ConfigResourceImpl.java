/*
 * Maps Confluent compatibility levels onto the registry's COMPATIBILITY rule, either globally or
 * for one subject's artifact. Reads go through getCompatibilityLevel, which turns a missing rule
 * into NONE. Writes go through updateCompatibilityLevel, which deletes the rule for NONE and
 * otherwise creates or updates it with the level's name as its configuration. Both helpers pass
 * other runtime failures through confluentError, and the two write methods echo the request back
 * as their answer.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.function.Consumer;
import java.util.function.Supplier;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.ccompat.dto.CompatibilityLevelDto;
import io.torridex.registry.ccompat.dto.CompatibilityLevelParamDto;
import io.torridex.registry.ccompat.rest.ConfigResource;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.storage.RuleNotFoundException;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

/**
 * Confluent {@code /config}: a compatibility level is the configuration of the registry's COMPATIBILITY rule, global
 * or of the subject's artifact; NONE is no rule.
 */
@Logged
public class ConfigResourceImpl extends AbstractResource implements ConfigResource {

    /**
     * @see ConfigResource#getGlobalCompatibilityLevel()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public CompatibilityLevelParamDto getGlobalCompatibilityLevel() {
        // The lookup runs inside the supplier so that the RuleNotFoundException it throws for an
        // absent rule is caught by getCompatibilityLevel.
        return getCompatibilityLevel(() -> facade.getGlobalRule(RuleType.COMPATIBILITY).getConfiguration());
    }

    /**
     * @see ConfigResource#updateGlobalCompatibilityLevel(io.torridex.registry.ccompat.dto.CompatibilityLevelDto)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public CompatibilityLevelDto updateGlobalCompatibilityLevel(CompatibilityLevelDto request) {
        // The facade creates the global rule when updating finds none, so any level but NONE works
        // whether or not a rule exists yet.
        updateCompatibilityLevel(request.getCompatibility(),
                dto -> facade.createOrUpdateGlobalRule(RuleType.COMPATIBILITY, dto),
                () -> facade.deleteGlobalRule(RuleType.COMPATIBILITY));
        // Answers the request as received rather than reading the stored rule back.
        return request;
    }

    /**
     * @see ConfigResource#updateSubjectCompatibilityLevel(java.lang.String, io.torridex.registry.ccompat.dto.CompatibilityLevelDto)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    public CompatibilityLevelDto updateSubjectCompatibilityLevel(String subject, CompatibilityLevelDto request) {
        // The rule is attached to the subject's artifact. A missing subject surfaces from the
        // facade and is translated to 40401.
        updateCompatibilityLevel(request.getCompatibility(),
                dto -> facade.createOrUpdateArtifactRule(subject, RuleType.COMPATIBILITY, dto),
                () -> facade.deleteArtifactRule(subject, RuleType.COMPATIBILITY));
        return request;
    }

    /**
     * @see ConfigResource#getSubjectCompatibilityLevel(java.lang.String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public CompatibilityLevelParamDto getSubjectCompatibilityLevel(String subject) {
        // Reads only the subject's own rule; when the subject has none, the answer is NONE, not
        // the global level.
        return getCompatibilityLevel(
                () -> facade.getArtifactRule(subject, RuleType.COMPATIBILITY).getConfiguration());
    }

    /**
     * The level that the supplier reads from a rule; no rule is NONE.
     */
    CompatibilityLevelParamDto getCompatibilityLevel(Supplier<String> supplier) {
        try {
            // The rule's configuration string is handed back as the level unchanged; for example,
            // a stored BACKWARD answers BACKWARD.
            return new CompatibilityLevelParamDto(supplier.get());
        } catch (RuleNotFoundException e) {
            // An absent rule at this scope reads as NONE.
            return new CompatibilityLevelParamDto(CompatibilityLevelDto.Level.NONE.name());
        } catch (RuntimeException e) {
            // Any other failure, such as a missing subject, is translated to its Confluent error.
            throw confluentError(e);
        }
    }

    /**
     * NONE deletes the rule (if there is one); any other level becomes the rule's configuration.
     */
    void updateCompatibilityLevel(CompatibilityLevelDto.Level level, Consumer<RuleConfigurationDto> updater,
            Runnable deleter) {
        try {
            if (level == CompatibilityLevelDto.Level.NONE) {
                // Deleting a rule that does not exist throws RuleNotFoundException, which the
                // first catch ignores, so setting NONE twice succeeds both times.
                deleter.run();
            } else {
                // The enum constant's name becomes the configuration string, which
                // getCompatibilityLevel later returns as the level.
                updater.accept(new RuleConfigurationDto(level.name()));
            }
        } catch (RuleNotFoundException e) {
            // NONE already
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }
}
