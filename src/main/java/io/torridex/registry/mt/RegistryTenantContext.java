/*
 * Immutable holder of one tenant's id, owner, limits and status. All four fields are final and set
 * only by the constructor, so an instance never changes after it is built. That lets the loader
 * keep an instance in its cache and hand the same instance to many requests.
 */
package io.torridex.registry.mt;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.registry.mt.limits.TenantLimitsConfiguration;

/**
 * What is known of a tenant while a request or job works for it: id, owner, limits and status.
 */
public class RegistryTenantContext {

    private final String tenantId;
    private final String tenantOwner;
    private final TenantLimitsConfiguration limitsConfiguration;
    private final TenantStatusValue status;

    /**
     * No argument is checked. The default tenant's contexts pass a null owner.
     */
    public RegistryTenantContext(String tenantId, String tenantOwner, TenantLimitsConfiguration limitsConfiguration,
            TenantStatusValue status) {
        this.tenantId = tenantId;
        this.tenantOwner = tenantOwner;
        this.limitsConfiguration = limitsConfiguration;
        this.status = status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantOwner() {
        return tenantOwner;
    }

    public TenantLimitsConfiguration getLimitsConfiguration() {
        return limitsConfiguration;
    }

    public TenantStatusValue getStatus() {
        return status;
    }
}
