package io.torridex.registry.mt;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.registry.mt.limits.TenantLimitsConfiguration;

/**
 * The tenant the current request or job works for. Every storage query is bound to its {@link #tenantId()}.
 */
public interface TenantContext {

    /** The tenant of all data when multitenancy is off, and of requests that name no tenant. */
    String DEFAULT_TENANT_ID = "_";

    /**
     * @return the id of the current tenant, the default tenant when none is set
     */
    String tenantId();

    /**
     * @return the id of the current tenant, or the given value when no tenant context is set
     */
    String getTenantIdOrElse(String defaultTenant);

    /**
     * @return the owner of the current tenant (null for the default tenant)
     */
    String tenantOwner();

    /**
     * @return the limits of the current tenant (null when none are set)
     */
    TenantLimitsConfiguration limitsConfig();

    TenantStatusValue getTenantStatus();

    /**
     * Makes the given tenant the current one, for the current thread.
     */
    void setContext(RegistryTenantContext ctx);

    /**
     * Forgets the current tenant of the current thread.
     */
    void clearContext();

    /**
     * @return whether a tenant context is set for the current thread
     */
    boolean isLoaded();
}
