package io.torridex.registry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.runtime.StartupEvent;
import io.torridex.registry.storage.RegistryStorage;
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
 * At start-up, loads the registry export ZIP found at {@code registry.import.url} into the storage, when the
 * storage is still empty (no artifacts, no global rules).
 * <p>
 * The ZIP holds one JSON document per entity; the entry name ends with {@code .<EntityType>.json} (e.g.
 * {@code content/1.Content.json}, {@code groups/g1/artifacts/a1/versions/1.ArtifactVersion.json}), which says
 * which entity class the document is.
 */
@ApplicationScoped
public class ImportLifecycleBean {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Inject
    Logger log;

    @Inject
    RegistryStorage storage;

    @Inject
    @ConfigProperty(name = "registry.import.url")
    Optional<URL> registryImportUrlProp;

    /**
     * Imports the export at {@code registry.import.url}, if set, into an empty registry.
     */
    public void onStart(@Observes StartupEvent ev) {
        if (registryImportUrlProp.isEmpty()) {
            return;
        }
        URL url = registryImportUrlProp.get();
        if (!storage.getArtifactIds(1).isEmpty() || !storage.getGlobalRules().isEmpty()) {
            log.info("Registry data not imported from {}: the registry already holds data.", url);
            return;
        }
        log.info("Importing registry data from {}", url);
        try (ZipEntityInputStream entities = new ZipEntityInputStream(url.openStream())) {
            storage.importData(entities);
            log.info("Registry data imported from {}", url);
        } catch (IOException e) {
            log.error("Registry data could not be imported from " + url, e);
        }
    }

    /**
     * Reads the entities of an export ZIP, one per entry.
     */
    static class ZipEntityInputStream implements EntityInputStream {

        private final ZipInputStream zip;

        ZipEntityInputStream(InputStream in) {
            this.zip = new ZipInputStream(in);
        }

        /**
         * @see io.torridex.registry.storage.impexp.EntityInputStream#nextEntity()
         */
        @Override
        public Entity nextEntity() throws IOException {
            ZipEntry entry = zip.getNextEntry();
            while (entry != null && entry.isDirectory()) {
                entry = zip.getNextEntry();
            }
            if (entry == null) {
                return null;
            }
            String name = entry.getName();
            String typeName = name.substring(name.lastIndexOf('.', name.length() - ".json".length() - 1) + 1,
                    name.length() - ".json".length());
            return MAPPER.readValue(zip.readAllBytes(), entityClass(EntityType.valueOf(typeName)));
        }

        private static Class<? extends Entity> entityClass(EntityType type) {
            switch (type) {
                case Manifest:
                    return ManifestEntity.class;
                case GlobalRule:
                    return GlobalRuleEntity.class;
                case Content:
                    return ContentEntity.class;
                case Group:
                    return GroupEntity.class;
                case ArtifactVersion:
                    return ArtifactVersionEntity.class;
                default:
                    return ArtifactRuleEntity.class;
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
}
