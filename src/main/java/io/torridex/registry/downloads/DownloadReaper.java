package io.torridex.registry.downloads;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.slf4j.Logger;

import io.quarkus.scheduler.Scheduled;
import io.torridex.registry.storage.RegistryStorage;

/**
 * Deletes the expired one-time downloads, every {@code registry.downloads.reaper.every}.
 */
@ApplicationScoped
public class DownloadReaper {

    @Inject
    Logger log;

    @Inject
    RegistryStorage storage;

    /**
     * The scheduled run: reaps, and logs a failure instead of failing the scheduler.
     */
    @Scheduled(concurrentExecution = Scheduled.ConcurrentExecution.SKIP, every = "{registry.downloads.reaper.every}")
    public void run() {
        try {
            reap();
        } catch (Exception e) {
            log.error("Failed to delete expired downloads", e);
        }
    }

    public void reap() {
        log.debug("Deleting expired downloads");
        storage.deleteAllExpiredDownloads();
    }
}
