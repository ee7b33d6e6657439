/*
 * Stand-in for the type of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.api.datamodel), which cannot be had: the body of a request updating a tenant.
 */
package io.torridex.multitenant.api.datamodel;

/**
 * A request to change a registry tenant's status.
 */
public class UpdateRegistryTenantRequest {

    private TenantStatusValue status;

    public TenantStatusValue getStatus() {
        return status;
    }

    public void setStatus(TenantStatusValue status) {
        this.status = status;
    }
}
