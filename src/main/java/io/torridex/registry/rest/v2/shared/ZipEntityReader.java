/*
 * Turns a ZIP stream back into entities one at a time. Each nextEntity call skips entries until it
 * finds a name ending in .json, picks the entity class from the type suffix and reads the entry
 * with the exporter's mapper. It returns null once the entries run out, and close closes the
 * wrapped stream.
 */
package io.torridex.registry.rest.v2.shared;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.torridex.registry.storage.impexp.EntityInputStream;
import io.torridex.registry.utils.impexp.ArtifactRuleEntity;
import io.torridex.registry.utils.impexp.ArtifactVersionEntity;
import io.torridex.registry.utils.impexp.ContentEntity;
import io.torridex.registry.utils.impexp.Entity;
import io.torridex.registry.utils.impexp.EntityType;
import io.torridex.registry.utils.impexp.GlobalRuleEntity;
import io.torridex.registry.utils.impexp.GroupEntity;
import io.torridex.registry.utils.impexp.ManifestEntity;

/**
 * Reads the entities of a ZIP that {@link DataExporter} wrote, in the order of its entries, each entry named
 * {@code <path>.<EntityType>.json}; entries of other names are skipped.
 */
public class ZipEntityReader implements EntityInputStream {

    private final ZipInputStream zip;

    /**
     * Takes ownership of data: close shuts it through the ZipInputStream.
     */
    public ZipEntityReader(InputStream data) {
        this.zip = new ZipInputStream(data);
    }

    /**
     * @see io.torridex.registry.storage.impexp.EntityInputStream#nextEntity()
     */
    @Override
    public Entity nextEntity() throws IOException {
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            Class<? extends Entity> type = typeOf(entry.getName());
            if (type != null) {
                // readAllBytes stops at the end of the current entry, so the next call resumes at
                // the following entry.
                return DataExporter.MAPPER.readValue(zip.readAllBytes(), type);
            }
        }
        return null;
    }

    private static Class<? extends Entity> typeOf(String name) {
        if (!name.endsWith(".json")) {
            return null;
        }
        // For groups/g.x/artifacts/a/versions/7.ArtifactVersion.json, base ends in
        // 7.ArtifactVersion, and the text after the last dot is ArtifactVersion, so dots earlier
        // in the path do not matter.
        String base = name.substring(0, name.length() - ".json".length());
        // A .json name whose suffix is not an EntityType name makes valueOf throw
        // IllegalArgumentException, which propagates out of nextEntity.
        switch (EntityType.valueOf(base.substring(base.lastIndexOf('.') + 1))) {
            case Content:
                return ContentEntity.class;
            case Group:
                return GroupEntity.class;
            case ArtifactVersion:
                return ArtifactVersionEntity.class;
            case ArtifactRule:
                return ArtifactRuleEntity.class;
            case GlobalRule:
                return GlobalRuleEntity.class;
            default:
                return ManifestEntity.class;
        }
    }

    /**
     * @see java.io.Closeable#close()
     */
    @Override
    public void close() throws IOException {
        zip.close();
    }
}
