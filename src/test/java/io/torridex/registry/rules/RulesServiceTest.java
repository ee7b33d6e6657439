/*
 * Checks RulesService as injected, with storage: validity and compatibility rules at artifact and
 * global level, which level wins, and compatibility against one or all earlier versions. Tests
 * build Avro record schemas with the avro helper and call the rules directly, so checked content
 * is never stored. Global rules are removed after each test, while artifact rules stay with their
 * artifacts, which is why each test uses its own artifact ids.
 */
package io.torridex.registry.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.test.junit.QuarkusTest;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

import javax.inject.Inject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The rules applied through {@link RulesService} as the program wires it, with no default global rule.
 */
@QuarkusTest
public class RulesServiceTest {

    static final String GROUP = "rules-test";

    @Inject
    RulesService rules;

    @Inject
    RegistryStorage storage;

    /** An Avro record with the given fields, each {@code "name:type"} or {@code "name:type:default"}. */
    static ContentHandle avro(String... fields) {
        // Every schema is a record named R. Example: avro("a:string", "b:int:0") gives
        // {"type":"record","name":"R","fields":[{"name":"a","type":"string"},{"name":"b","type":"int","default":0}]}.
        // A default is inserted as raw JSON, so a string default needs its own quotes, as in
        // c:string:"x".
        StringBuilder json = new StringBuilder("{\"type\":\"record\",\"name\":\"R\",\"fields\":[");
        for (int i = 0; i < fields.length; i++) {
            String[] f = fields[i].split(":");
            json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(f[0]).append("\",\"type\":\"").append(f[1])
                    .append('"').append(f.length > 2 ? ",\"default\":" + f[2] : "").append('}');
        }
        return ContentHandle.create(json.append("]}").toString());
    }

    /**
     * Expects a RuleViolationException whose rule type and configuration show which rule, and so
     * which level, rejected the call.
     */
    static void assertViolation(RuleType type, String configuration, Runnable call) {
        RuleViolationException e = assertThrows(RuleViolationException.class, call::run);
        assertEquals(type, e.getRuleType());
        assertEquals(configuration, e.getRuleConfiguration());
    }

    @AfterEach
    void removeGlobalRules() {
        // Global rules live in the shared storage, and one left behind would change the outcome of
        // other tests.
        storage.deleteGlobalRules();
    }

    @Test
    public void validityRuleAtEachLevel() {
        storage.createArtifact(GROUP, "valid", null, ArtifactType.AVRO, avro("a:string"));
        storage.createArtifactRule(GROUP, "valid", RuleType.VALIDITY, new RuleConfigurationDto("FULL"));
        // Truncated JSON that cannot parse.
        ContentHandle broken = ContentHandle.create("{\"type\":\"record\",\"name\":");
        assertViolation(RuleType.VALIDITY, "FULL", () -> rules.applyRules(GROUP, "valid", ArtifactType.AVRO, broken,
                RuleApplicationType.UPDATE));
        // This artifact has only a validity rule, so any valid schema passes.
        rules.applyRules(GROUP, "valid", ArtifactType.AVRO, avro("a:string", "b:int:1"), RuleApplicationType.UPDATE);

        // applyRule tests content against a given configuration; SYNTAX_ONLY accepts what parses, FULL asks more.
        ContentHandle bare = ContentHandle.create("{\"openapi\":\"3.0.2\"}");
        // applyRule takes the configuration as an argument, so it works even though no artifact
        // named api was created.
        rules.applyRule(GROUP, "api", ArtifactType.OPENAPI, bare, RuleType.VALIDITY, "SYNTAX_ONLY",
                RuleApplicationType.CREATE);
        assertViolation(RuleType.VALIDITY, "FULL", () -> rules.applyRule(GROUP, "api", ArtifactType.OPENAPI, bare,
                RuleType.VALIDITY, "FULL", RuleApplicationType.CREATE));
        // Valid JSON without an openapi field fails even SYNTAX_ONLY.
        assertViolation(RuleType.VALIDITY, "SYNTAX_ONLY", () -> rules.applyRule(GROUP, "api", ArtifactType.OPENAPI,
                ContentHandle.create("{\"info\":{}}"), RuleType.VALIDITY, "SYNTAX_ONLY", RuleApplicationType.CREATE));
        // NONE accepts content that isn't JSON at all.
        rules.applyRule(GROUP, "api", ArtifactType.OPENAPI, ContentHandle.create("not even json"), RuleType.VALIDITY,
                "NONE", RuleApplicationType.CREATE);
    }

    @Test
    public void artifactRuleBeforeGlobalRule() {
        storage.createArtifact(GROUP, "own-rule", null, ArtifactType.AVRO, avro("a:string"));
        storage.createArtifact(GROUP, "no-rule", null, ArtifactType.AVRO, avro("a:string"));
        storage.createArtifactRule(GROUP, "own-rule", RuleType.COMPATIBILITY, new RuleConfigurationDto("BACKWARD"));
        // The two differ only in b's default: without one, BACKWARD cannot read data written by
        // a:string.
        ContentHandle incompatible = avro("a:string", "b:int");
        ContentHandle compatible = avro("a:string", "b:int:0");

        assertViolation(RuleType.COMPATIBILITY, "BACKWARD", () -> rules.applyRules(GROUP, "own-rule",
                ArtifactType.AVRO, incompatible, RuleApplicationType.UPDATE));
        rules.applyRules(GROUP, "own-rule", ArtifactType.AVRO, compatible, RuleApplicationType.UPDATE);
        // No rule anywhere: anything goes.
        rules.applyRules(GROUP, "no-rule", ArtifactType.AVRO, incompatible, RuleApplicationType.UPDATE);

        // A global rule applies to the artifact without rules, not to the one with its own.
        storage.createGlobalRule(RuleType.COMPATIBILITY, new RuleConfigurationDto("FORWARD"));
        // Setting the artifact's rule to NONE, rather than deleting it, keeps that rule ahead of
        // the global FORWARD.
        storage.updateArtifactRule(GROUP, "own-rule", RuleType.COMPATIBILITY, new RuleConfigurationDto("NONE"));
        // Data with only b gives no value for the stored version's field a, so FORWARD rejects it.
        assertViolation(RuleType.COMPATIBILITY, "FORWARD", () -> rules.applyRules(GROUP, "no-rule",
                ArtifactType.AVRO, avro("b:int"), RuleApplicationType.UPDATE));
        // Keeping a and adding an optional b passes FORWARD.
        rules.applyRules(GROUP, "no-rule", ArtifactType.AVRO, compatible, RuleApplicationType.UPDATE);
        // own-rule's NONE outranks the global FORWARD, so the change rejected for no-rule passes
        // here.
        rules.applyRules(GROUP, "own-rule", ArtifactType.AVRO, avro("b:int"), RuleApplicationType.UPDATE);
        // A new artifact has no versions to be incompatible with, but the global validity rule applies.
        storage.createGlobalRule(RuleType.VALIDITY, new RuleConfigurationDto("FULL"));
        // The artifact named new doesn't exist; CREATE still applies the global validity rule,
        // which valid content passes.
        rules.applyRules(GROUP, "new", ArtifactType.AVRO, avro("b:int"), RuleApplicationType.CREATE);
        assertViolation(RuleType.VALIDITY, "FULL", () -> rules.applyRules(GROUP, "new", ArtifactType.AVRO,
                ContentHandle.create("{"), RuleApplicationType.CREATE));
    }

    @Test
    public void updateAgainstSeveralVersions() {
        // Three versions: a only; a with optional b; optional b only.
        storage.createArtifact(GROUP, "versions", null, ArtifactType.AVRO, avro("a:string"));
        storage.updateArtifact(GROUP, "versions", null, ArtifactType.AVRO, avro("a:string", "b:int:0"));
        storage.updateArtifact(GROUP, "versions", null, ArtifactType.AVRO, avro("b:int:0"));
        storage.createArtifactRule(GROUP, "versions", RuleType.COMPATIBILITY, new RuleConfigurationDto("BACKWARD"));
        // A required "b" reads what the latest version wrote, not what the first one (without b) wrote.
        ContentHandle needsB = avro("b:int");
        // Plain BACKWARD compares only with the latest version, whose data has b.
        rules.applyRules(GROUP, "versions", ArtifactType.AVRO, needsB, RuleApplicationType.UPDATE);

        storage.updateArtifactRule(GROUP, "versions", RuleType.COMPATIBILITY,
                new RuleConfigurationDto("BACKWARD_TRANSITIVE"));
        // The transitive check also compares with version 1, which wrote no b, and needsB gives b
        // no default.
        assertViolation(RuleType.COMPATIBILITY, "BACKWARD_TRANSITIVE", () -> rules.applyRules(GROUP, "versions",
                ArtifactType.AVRO, needsB, RuleApplicationType.UPDATE));
        // Defaults for b and c let this schema read data from all three versions.
        rules.applyRules(GROUP, "versions", ArtifactType.AVRO, avro("b:int:0", "c:string:\"x\""),
                RuleApplicationType.UPDATE);

        // Against one given version only.
        rules.applyRules(GROUP, "versions", "2", ArtifactType.AVRO, needsB);
        // The form taking a version checks only that version: version 2 wrote b, so the call above
        // passes, while version 1 did not.
        assertViolation(RuleType.COMPATIBILITY, "BACKWARD_TRANSITIVE", () -> rules.applyRules(GROUP, "versions",
                "1", ArtifactType.AVRO, needsB));
    }
}
