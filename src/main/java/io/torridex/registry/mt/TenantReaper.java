/*
 * Runs on the Quarkus scheduler. On each tick, run() proceeds only when multitenancy is on, a
 * tenant manager client exists and the next reap time has come. reap() fetches one batch of
 * TO_BE_DELETED tenants and, for each one, makes that tenant the thread's context so that
 * deleteAllUserData acts on its data. It then records the tenant as DELETED and drops it from the
 * loader's cache. A failure for one tenant is logged and the loop moves on to the next.
 */
package io.torridex.registry.mt;

import io.quarkus.scheduler.Scheduled;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.client.TenantManagerClient;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.utils.OptionalBean;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import java.time.Instant;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Deletes the data of the tenants that the tenant manager lists as TO_BE_DELETED and marks them DELETED. It
 * checks every {@code registry.multitenancy.reaper.every} and reaps at most once per
 * {@code registry.multitenancy.reaper.period-seconds}, at most {@code max-tenants-reaped} tenants at a time.
 */
@ApplicationScoped
public class TenantReaper {

    @Inject
    Logger log;

    @Inject
    MultitenancyProperties properties;

    @Inject
    RegistryStorage storage;

    @Inject
    TenantContext tctx;

    @Inject
    TenantContextLoader tcl;

    @Inject
    TenantMetadataService tenantService;

    @Inject
    OptionalBean<TenantManagerClient> tenantManagerClient;

    @Inject
    @ConfigProperty(name = "registry.multitenancy.reaper.max-tenants-reaped", defaultValue = "100")
    int maxTenantsReaped;

    /**
     * Written only by init and run. SKIP keeps runs from overlapping.
     */
    private Instant nextReap;

    @PostConstruct
    public void init() {
        // Set to now, so the first tick after start-up reaps at once.
        nextReap = Instant.now();
    }

    @Scheduled(concurrentExecution = Scheduled.ConcurrentExecution.SKIP, every = "{registry.multitenancy.reaper.every}")
    public void run() {
        if (!properties.isMultitenancyEnabled() || !tenantManagerClient.isPresent()
                || Instant.now().isBefore(nextReap)) {
            return;
        }
        // Moved forward before reap() runs, so a failing or slow reap still waits a full period.
        // With the default period, a tick at time T that reaps means no new reap before T plus
        // three hours.
        nextReap = Instant.now().plus(properties.getReaperPeriod());
        try {
            reap();
        } catch (RuntimeException e) {
            log.error("Tenant reaper failed", e);
        }
    }

    /**
     * Deletes the data of (at most {@code max-tenants-reaped}) tenants TO_BE_DELETED and marks them DELETED.
     */
    public void reap() {
        // Asks for the first maxTenantsReaped TO_BE_DELETED tenants. Tenants reaped earlier are
        // DELETED and no longer match, so a later run picks up those still waiting.
        List<RegistryTenant> tenants = tenantManagerClient.get()
                .listTenants(TenantStatusValue.TO_BE_DELETED, 0, maxTenantsReaped).getItems();
        for (RegistryTenant tenant : tenants) {
            String tenantId = tenant.getTenantId();
            try {
                // The batch-job context skips the cache and the READY check, which a TO_BE_DELETED
                // tenant would fail in loadRequestContext.
                tctx.setContext(tcl.loadBatchJobContext(tenantId));
                storage.deleteAllUserData();
                // The tenant is marked only after its data delete has returned. If the delete
                // throws, the tenant stays TO_BE_DELETED and is tried again on a later run.
                tenantService.markTenantAsDeleted(tenantId);
                // Without this, a cached request context would keep the old status until its check
                // period ran out.
                tcl.invalidateTenantInCache(tenantId);
                log.info("Tenant {} reaped: its data is deleted", tenantId);
            } catch (RuntimeException e) {
                log.warn("Could not reap tenant " + tenantId, e);
            } finally {
                // Cleared in finally, so the scheduler thread does not carry this tenant into
                // later work, even when a step threw.
                tctx.clearContext();
            }
        }
    }
}
