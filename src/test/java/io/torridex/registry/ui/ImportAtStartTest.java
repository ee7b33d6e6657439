/*
 * Writes an export ZIP to a temp file while the test profile's configuration is built, so the
 * registry starts with registry.import.url pointing at it. The test then checks through the
 * injected storage that the artifact's name, its content and the global rule arrived, and that
 * calling the import bean's onStart again leaves a single version. writeExport is static because
 * the profile calls it before the application and any injection exist.
 */
package io.torridex.registry.ui;

import static io.torridex.registry.ui.UiTest.assertThat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.torridex.registry.ImportLifecycleBean;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.utils.impexp.ArtifactVersionEntity;
import io.torridex.registry.utils.impexp.ContentEntity;
import io.torridex.registry.utils.impexp.Entity;
import io.torridex.registry.utils.impexp.GlobalRuleEntity;
import io.torridex.registry.utils.impexp.ManifestEntity;

/**
 * Starts the registry with {@code registry.import.url} pointing at an export ZIP written before the start.
 */
@QuarkusTest
@TestProfile(ImportAtStartTest.Profile.class)
public class ImportAtStartTest {

    /**
     * Each call to getConfigOverrides writes a new temp export and returns its file URL as the
     * import setting.
     */
    public static class Profile implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            try {
                return Map.of("registry.import.url", writeExport().toURI().toURL().toString());
            } catch (IOException e) {
                // getConfigOverrides cannot declare the checked IOException, so it is wrapped in
                // an unchecked one.
                throw new IllegalStateException(e);
            }
        }
    }

    @Inject
    RegistryStorage storage;

    @Inject
    ImportLifecycleBean importer;

    @Test
    public void theExportIsThereAfterStart() {
        // The artifact name comes from the name field of the imported version entity.
        assertThat(storage.getArtifactMetaData("g1", "a1").getName(), "Imported");
        assertThat(storage.getArtifactVersion("g1", "a1", "1").getContent().content(), "{\"type\":\"string\"}");
        assertThat(storage.getGlobalRules(), List.of(RuleType.VALIDITY));
        // a registry that holds data is left as it is (a second import would clash with the first)
        importer.onStart(null);
        // Still exactly one version after the second import call.
        assertThat(storage.getArtifactVersions("g1", "a1"), List.of("1"));
    }

    /**
     * An export as GET /apis/registry/v2/admin/export writes it: one JSON entity per entry, typed by the name.
     */
    static File writeExport() throws IOException {
        // The entities are linked by id: the version points to content 1 through contentId and
        // carries globalId 1.
        ManifestEntity manifest = new ManifestEntity();
        manifest.systemName = "torridex registry";
        ContentEntity content = new ContentEntity();
        content.contentId = 1;
        content.contentBytes = "{\"type\":\"string\"}".getBytes();
        content.contentHash = "h1";
        content.canonicalHash = "c1";
        ArtifactVersionEntity version = new ArtifactVersionEntity();
        version.globalId = 1;
        version.groupId = "g1";
        version.artifactId = "a1";
        version.version = "1";
        version.versionId = 1;
        version.artifactType = ArtifactType.AVRO;
        version.state = ArtifactState.ENABLED;
        version.name = "Imported";
        version.createdOn = 1000;
        version.isLatest = true;
        version.contentId = 1;
        GlobalRuleEntity rule = new GlobalRuleEntity();
        rule.ruleType = RuleType.VALIDITY;
        rule.configuration = "FULL";

        // deleteOnExit removes the temp file when the JVM exits.
        File zip = File.createTempFile("export", ".zip");
        zip.deleteOnExit();
        ObjectMapper mapper = new ObjectMapper();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // LinkedHashMap keeps insertion order, so the ZIP lists manifest, content, version and
            // rule in that sequence; each name ends in the entity kind and .json.
            Map<String, Entity> entries = new LinkedHashMap<>();
            entries.put("manifest.Manifest.json", manifest);
            entries.put("content/1.Content.json", content);
            entries.put("groups/g1/artifacts/a1/versions/1.ArtifactVersion.json", version);
            entries.put("rules/VALIDITY.GlobalRule.json", rule);
            for (Map.Entry<String, Entity> entry : entries.entrySet()) {
                // Each entity is serialized by Jackson into its own entry, which is closed before
                // the next one opens.
                out.putNextEntry(new ZipEntry(entry.getKey()));
                out.write(mapper.writeValueAsBytes(entry.getValue()));
                out.closeEntry();
            }
        }
        return zip;
    }
}
