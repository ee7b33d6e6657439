/*
 * Stand-in for the interface of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.client), which cannot be had: the calls the registry makes to the tenant manager.
 */
package io.torridex.multitenant.client;

import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.RegistryTenantList;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;

/**
 * Client of the tenant manager's REST API ({@code /api/v1/tenants}).
 */
public interface TenantManagerClient {

    /**
     * Creates a tenant.
     */
    RegistryTenant createTenant(NewRegistryTenantRequest tenantRequest);

    /**
     * @throws io.torridex.multitenant.client.exception.RegistryTenantNotFoundException when there is no such tenant
     */
    RegistryTenant getTenant(String tenantId);

    /**
     * Lists the tenants with the given status (all when null), one page of at most {@code limit} from
     * {@code offset} on.
     */
    RegistryTenantList listTenants(TenantStatusValue status, Integer offset, Integer limit);

    /**
     * @throws io.torridex.multitenant.client.exception.RegistryTenantNotFoundException when there is no such tenant
     */
    void updateTenant(String tenantId, UpdateRegistryTenantRequest updateRequest);
}
