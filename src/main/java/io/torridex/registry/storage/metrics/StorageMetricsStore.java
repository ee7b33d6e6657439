/*
 * Keeps counts in one shared map keyed by tenant id plus a suffix, loading each lazily from
 * RegistryStorage and serving the cached value until it ages past the configured period. Increment
 * calls bump a cached count in memory without touching storage, and reset calls drop it so the
 * next read reloads. Keys are built from tenantContext at call time, so the tenant it reports at
 * that moment decides which entry is used.
 */
package io.torridex.registry.storage.metrics;

import io.quarkus.runtime.StartupEvent;
import io.torridex.registry.mt.TenantContext;
import io.torridex.registry.storage.RegistryStorage;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongSupplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

/**
 * Per-tenant counters of artifacts, of versions per artifact and of all versions ("schemas"), for the tenant limits.
 * A counter is read from the storage when first asked for, then kept up to date by the increments, and read again
 * once it is older than {@code registry.storage.metrics.cache.check-period} milliseconds.
 */
@ApplicationScoped
public class StorageMetricsStore {

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.storage.metrics.cache.check-period", defaultValue = "30000")
    Long limitsCheckPeriod;

    @Inject
    RegistryStorage storage;

    @Inject
    TenantContext tenantContext;

    /**
     * Shared by all tenants; entries are told apart only by the tenant prefix in the key.
     */
    private final Map<String, CachedCounter> counters = new ConcurrentHashMap<>();

    /**
     * A counter and when it was read from the storage.
     */
    private static final class CachedCounter {
        final AtomicLong value;
        /**
         * Set once when the counter is built; increments leave it unchanged, so a counter is
         * reloaded on schedule even while it keeps being incremented.
         */
        final long loadedAt = System.currentTimeMillis();

        CachedCounter(long value) {
            this.value = new AtomicLong(value);
        }
    }

    void onStart(@Observes StartupEvent event) {
        log.debug("Storage metrics are cached for {} ms", limitsCheckPeriod);
    }

    private String artifactsKey() {
        return tenantContext.tenantId() + ":artifacts";
    }

    private String totalSchemasKey() {
        return tenantContext.tenantId() + ":schemas";
    }

    private String versionsKey(String groupId, String artifactId) {
        // For tenant t1, group g and artifact a the key is t1:versions:g:a.
        return tenantContext.tenantId() + ":versions:" + groupId + ":" + artifactId;
    }

    private long getOrInitialize(String key, LongSupplier loader) {
        CachedCounter counter = counters.get(key);
        // Reload when absent or stale: with loadedAt 1000 and the default period 30000, a read at
        // 31000 still uses the cache and one at 31001 reloads.
        if (counter == null || System.currentTimeMillis() - counter.loadedAt > limitsCheckPeriod) {
            counter = new CachedCounter(loader.getAsLong());
            // put replaces the stale entry, so increments counted on it are dropped in favour of
            // the fresh storage count.
            counters.put(key, counter);
        }
        return counter.value.get();
    }

    private void increment(String key) {
        CachedCounter counter = counters.get(key);
        // Nothing is created for a missing key, so the next getOrInitialize reads the real count
        // from storage instead of starting from zero.
        if (counter != null) {
            counter.value.incrementAndGet();
        }
    }

    public long getOrInitializeArtifactsCounter() {
        return getOrInitialize(artifactsKey(), storage::countArtifacts);
    }

    public long getOrInitializeTotalSchemasCounter() {
        return getOrInitialize(totalSchemasKey(), storage::countTotalArtifactVersions);
    }

    public long getOrInitializeArtifactVersionsCounter(String groupId, String artifactId) {
        return getOrInitialize(versionsKey(groupId, artifactId),
                () -> storage.countArtifactVersions(groupId, artifactId));
    }

    public void incrementArtifactsCounter() {
        increment(artifactsKey());
    }

    public void incrementTotalSchemasCounter() {
        increment(totalSchemasKey());
    }

    public void incrementArtifactVersionsCounter(String groupId, String artifactId) {
        increment(versionsKey(groupId, artifactId));
    }

    public void resetArtifactsCounter() {
        // Removing the entry forces the next read of this counter to load from storage.
        counters.remove(artifactsKey());
    }

    public void resetTotalSchemasCounter() {
        counters.remove(totalSchemasKey());
    }

    public void resetArtifactVersionsCounter(String groupId, String artifactId) {
        counters.remove(versionsKey(groupId, artifactId));
    }
}
