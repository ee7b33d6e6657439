/*
 * Streams a ZIP of the storage's export. The response body runs only when the framework writes it;
 * the storage then hands each entity to write, and each entity becomes one JSON entry named from
 * path plus the entity type. ZipEntityReader relies on that suffix and on the shared MAPPER to
 * read the entries back.
 */
package io.torridex.registry.rest.v2.shared;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

import org.slf4j.Logger;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.utils.impexp.ArtifactRuleEntity;
import io.torridex.registry.utils.impexp.ArtifactVersionEntity;
import io.torridex.registry.utils.impexp.ContentEntity;
import io.torridex.registry.utils.impexp.Entity;
import io.torridex.registry.utils.impexp.GlobalRuleEntity;
import io.torridex.registry.utils.impexp.GroupEntity;

/**
 * Streams all the data of the registry as a ZIP: one JSON entry per entity, named
 * {@code <path>.<EntityType>.json} ({@link ZipEntityReader} reads it back), in the order the storage exports them.
 */
@ApplicationScoped
public class DataExporter {

    /**
     * Auto-close is off because writeValue would otherwise close the ZipOutputStream after the
     * first entity and end the archive; the reader shares this mapper.
     */
    static final ObjectMapper MAPPER = new ObjectMapper().disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET);

    @Inject
    Logger log;

    @Inject
    RegistryStorage storage;

    /**
     * The export as an {@code application/zip} response.
     */
    public Response exportData() {
        // Nothing runs here until the response is written, so storage is read while the body is
        // being sent.
        StreamingOutput stream = output -> {
            try (ZipOutputStream zip = new ZipOutputStream(output)) {
                // write wraps IOException in UncheckedIOException so it can cross this callback;
                // the catch below unwraps it.
                storage.exportData(entity -> {
                    write(zip, entity);
                    return null;
                });
            } catch (UncheckedIOException e) {
                log.error("Export failed", e);
                // Rethrows the underlying IOException, which StreamingOutput.write is declared to
                // throw.
                throw e.getCause();
            }
        };
        return Response.ok(stream, "application/zip")
                .header("Content-Disposition", "attachment; filename=registry-export.zip").build();
    }

    private static void write(ZipOutputStream zip, Entity entity) {
        try {
            // For a content entity with id 42 this gives content/42.Content.json; the type part
            // must be the enum name, because the reader looks it up with valueOf.
            zip.putNextEntry(new ZipEntry(path(entity) + "." + entity.getEntityType() + ".json"));
            MAPPER.writeValue(zip, entity);
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Where an entity sits in the ZIP, as a path without the type suffix.
     */
    private static String path(Entity entity) {
        switch (entity.getEntityType()) {
            case Content:
                return "content/" + ((ContentEntity) entity).contentId;
            case Group:
                return "groups/" + ((GroupEntity) entity).groupId;
            case ArtifactVersion:
                ArtifactVersionEntity version = (ArtifactVersionEntity) entity;
                // A version with a null group, artifact orders and globalId 7 lands under
                // groups/default/artifacts/orders/versions/7.
                return artifactPath(version.groupId, version.artifactId) + "/versions/" + version.globalId;
            case ArtifactRule:
                ArtifactRuleEntity rule = (ArtifactRuleEntity) entity;
                return artifactPath(rule.groupId, rule.artifactId) + "/rules/" + rule.type;
            case GlobalRule:
                return "rules/" + ((GlobalRuleEntity) entity).ruleType;
            default:
                // Any other entity type gets the fixed path manifest.
                return "manifest";
        }
    }

    private static String artifactPath(String groupId, String artifactId) {
        return "groups/" + (groupId == null ? "default" : groupId) + "/artifacts/" + artifactId;
    }
}
