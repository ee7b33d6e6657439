package io.torridex.registry.mt;

import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;
import io.torridex.multitenant.client.TenantManagerClient;
import io.torridex.multitenant.client.exception.RegistryTenantNotFoundException;
import io.torridex.registry.utils.OptionalBean;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Reads and changes tenants in the tenant manager.
 */
@ApplicationScoped
public class TenantMetadataService {

    @Inject
    OptionalBean<TenantManagerClient> tenantManagerClient;

    /**
     * @throws TenantNotFoundException when the tenant manager does not know the tenant
     */
    public RegistryTenant getTenant(String tenantId) throws TenantNotFoundException {
        try {
            return client().getTenant(tenantId);
        } catch (RegistryTenantNotFoundException e) {
            throw new TenantNotFoundException("Tenant not found: " + tenantId);
        }
    }

    /**
     * Records in the tenant manager that all data of the tenant is gone.
     */
    public void markTenantAsDeleted(String tenantId) {
        UpdateRegistryTenantRequest request = new UpdateRegistryTenantRequest();
        request.setStatus(TenantStatusValue.DELETED);
        client().updateTenant(tenantId, request);
    }

    private TenantManagerClient client() {
        if (!tenantManagerClient.isPresent()) {
            throw new IllegalStateException("No tenant manager is configured (registry.tenant.manager.url)");
        }
        return tenantManagerClient.get();
    }
}
