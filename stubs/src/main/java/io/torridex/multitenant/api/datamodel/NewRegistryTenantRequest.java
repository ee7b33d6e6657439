/*
 * Stand-in for the type of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.api.datamodel), which cannot be had: the body of a request creating a tenant.
 */
package io.torridex.multitenant.api.datamodel;

import java.util.List;

/**
 * A request to create a registry tenant.
 */
public class NewRegistryTenantRequest {

    private String tenantId;
    private String organizationId;
    private String createdBy;
    private List<TenantResource> resources;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public List<TenantResource> getResources() {
        return resources;
    }

    public void setResources(List<TenantResource> resources) {
        this.resources = resources;
    }
}
