package io.torridex.registry;

import java.io.IOException;
import java.net.URL;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.quarkus.runtime.StartupEvent;
import io.torridex.registry.rest.v2.shared.ZipEntityReader;
import io.torridex.registry.storage.RegistryStorage;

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
        try (ZipEntityReader entities = new ZipEntityReader(url.openStream())) {
            storage.importData(entities);
            log.info("Registry data imported from {}", url);
        } catch (IOException e) {
            log.error("Registry data could not be imported from " + url, e);
        }
    }
}
