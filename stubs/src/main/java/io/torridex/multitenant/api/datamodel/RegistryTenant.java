/*
 * Stand-in for the type of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.api.datamodel), which cannot be had: a registry tenant as the tenant manager's REST API
 * writes it.
 */
package io.torridex.multitenant.api.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A registry tenant: its id, the organization it belongs to, who created it, its status and its resource limits.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistryTenant {

    private String tenantId;
    private String organizationId;
    private String createdBy;
    private TenantStatusValue status;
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

    public TenantStatusValue getStatus() {
        return status;
    }

    public void setStatus(TenantStatusValue status) {
        this.status = status;
    }

    public List<TenantResource> getResources() {
        return resources;
    }

    public void setResources(List<TenantResource> resources) {
        this.resources = resources;
    }
}
