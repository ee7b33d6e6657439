/*
 * Runs RulesService with a configured default global COMPATIBILITY rule of BACKWARD and checks
 * where it sits in the lookup order. The configured default applies while no stored global rule
 * and no artifact rule of that type exist. A stored global rule takes precedence over it, and an
 * artifact rule takes precedence over both.
 */
package io.torridex.registry.rules;

import static io.torridex.registry.rules.RulesServiceTest.assertViolation;
import static io.torridex.registry.rules.RulesServiceTest.avro;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

import java.util.Map;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

/**
 * The default global rule ({@code registry.rules.global.compatibility=BACKWARD}) applies when neither the artifact
 * nor the global rules have a rule of its type.
 */
@QuarkusTest
@TestProfile(DefaultGlobalRulesTest.Profile.class)
public class DefaultGlobalRulesTest {

    /**
     * Supplies the default through config; RulesServiceTest runs without it.
     */
    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("registry.rules.global.compatibility", "BACKWARD");
        }
    }

    @Inject
    RulesService rules;

    @Inject
    RegistryStorage storage;

    @Test
    public void defaultGlobalRuleLast() {
        String group = "default-rules-test";
        storage.createArtifact(group, "a", null, ArtifactType.AVRO, avro("a:string"));
        // Adding field b with no default breaks BACKWARD against the stored a:string version, so
        // the configured default alone rejects it.
        assertViolation(RuleType.COMPATIBILITY, "BACKWARD", () -> rules.applyRules(group, "a", ArtifactType.AVRO,
                avro("a:string", "b:int"), RuleApplicationType.UPDATE));
        // With default 0, b can be filled in when reading old data, so the same rule passes.
        rules.applyRules(group, "a", ArtifactType.AVRO, avro("a:string", "b:int:0"), RuleApplicationType.UPDATE);
        try {
            // A stored global NONE outranks the configured default, so the incompatible change now
            // passes.
            storage.createGlobalRule(RuleType.COMPATIBILITY, new RuleConfigurationDto("NONE"));
            rules.applyRules(group, "a", ArtifactType.AVRO, avro("a:string", "b:int"), RuleApplicationType.UPDATE);
            // An artifact rule of FULL outranks the global NONE, and the same change fails FULL.
            storage.createArtifactRule(group, "a", RuleType.COMPATIBILITY, new RuleConfigurationDto("FULL"));
            assertViolation(RuleType.COMPATIBILITY, "FULL", () -> rules.applyRules(group, "a", ArtifactType.AVRO,
                    avro("a:string", "b:int"), RuleApplicationType.UPDATE));
        } finally {
            // The global rule is deleted even if an assertion fails, because the storage is shared
            // with later tests.
            storage.deleteGlobalRules();
        }
    }
}
