package io.torridex.registry.mt;

import io.quarkus.runtime.StartupEvent;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.registry.auth.AuthConfig;
import io.torridex.registry.mt.limits.TenantLimitsConfigurationService;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.slf4j.Logger;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.ws.rs.ForbiddenException;

/**
 * Loads the context of a tenant (owner, status, limits) from the tenant manager, keeping it for
 * {@code registry.tenants.context.cache.check-period} milliseconds. For requests, it also checks that the caller's
 * organization (the {@code registry.organization-id.claim-name} claim of the token) is the tenant's.
 */
@ApplicationScoped
public class TenantContextLoader {

    @Inject
    Logger logger;

    @Inject
    AuthConfig authConfig;

    @Inject
    MultitenancyProperties mtProperties;

    @Inject
    TenantMetadataService tenantMetadataService;

    @Inject
    TenantLimitsConfigurationService limitsConfigurationService;

    @Inject
    Instance<JsonWebToken> jsonWebToken;

    @Inject
    @ConfigProperty(name = "registry.organization-id.claim-name")
    String organizationIdClaimName;

    @Inject
    @ConfigProperty(name = "registry.tenants.context.cache.check-period", defaultValue = "60000")
    Long cacheCheckPeriod;

    private final Map<String, CachedTenant> cache = new ConcurrentHashMap<>();

    private volatile RegistryTenantContext defaultTenantContext;

    public void onStart(@Observes StartupEvent event) {
        defaultTenantContext();
        if (mtProperties.isMultitenancyEnabled()) {
            logger.info("Tenant contexts are kept for {} ms", cacheCheckPeriod);
        }
    }

    /**
     * The context of the tenant a request names, after checking that the caller may use it.
     *
     * @throws TenantNotFoundException when the tenant is unknown or not READY (e.g. being deleted)
     * @throws ForbiddenException when authentication is on and the caller's organization is not the tenant's
     */
    public RegistryTenantContext loadRequestContext(String tenantId) {
        CachedTenant tenant = cache.compute(tenantId, (id, cached) -> cached == null
                || System.currentTimeMillis() - cached.loadedAt > cacheCheckPeriod ? load(id) : cached);
        if (tenant.context.getStatus() != TenantStatusValue.READY) {
            throw new TenantNotFoundException("Tenant " + tenantId + " is " + tenant.context.getStatus());
        }
        checkOrganization(tenantId, tenant.organizationId);
        return tenant.context;
    }

    /**
     * The context of a tenant for a job (e.g. the reaper), whatever its status, without caching it.
     */
    public RegistryTenantContext loadBatchJobContext(String tenantId) {
        return load(tenantId).context;
    }

    /**
     * The context of the default tenant, the one of requests that name no tenant.
     */
    public RegistryTenantContext defaultTenantContext() {
        if (defaultTenantContext == null) {
            defaultTenantContext = new RegistryTenantContext(TenantContext.DEFAULT_TENANT_ID, null,
                    limitsConfigurationService.defaultConfigurationTenant(), TenantStatusValue.READY);
        }
        return defaultTenantContext;
    }

    public void invalidateTenantInCache(String tenantId) {
        cache.remove(tenantId);
    }

    public void invalidateTenantCache() {
        cache.clear();
    }

    private CachedTenant load(String tenantId) {
        RegistryTenant tenant = tenantMetadataService.getTenant(tenantId);
        RegistryTenantContext context = new RegistryTenantContext(tenantId, tenant.getCreatedBy(),
                limitsConfigurationService.fromTenantMetadata(tenant), tenant.getStatus());
        return new CachedTenant(context, tenant.getOrganizationId(), System.currentTimeMillis());
    }

    private void checkOrganization(String tenantId, String organizationId) {
        if (!authConfig.isAuthenticationEnabled() || !mtProperties.isMultitenancyAuthorizationEnabled()) {
            return;
        }
        Object claim = jsonWebToken.isResolvable() && jsonWebToken.get().getRawToken() != null
                ? jsonWebToken.get().getClaim(organizationIdClaimName) : null;
        if (claim == null || !Objects.equals(organizationId, claim.toString())) {
            logger.debug("Organization {} may not use tenant {}", claim, tenantId);
            throw new ForbiddenException("The caller's organization may not use tenant " + tenantId);
        }
    }

    /**
     * A tenant's context, its organization and when it was loaded.
     */
    private static final class CachedTenant {

        final RegistryTenantContext context;
        final String organizationId;
        final long loadedAt;

        CachedTenant(RegistryTenantContext context, String organizationId, long loadedAt) {
            this.context = context;
            this.organizationId = organizationId;
            this.loadedAt = loadedAt;
        }
    }
}
