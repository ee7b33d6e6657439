/*
 * Stand-in for the type of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.api.datamodel), which cannot be had: one resource limit of a tenant.
 */
package io.torridex.multitenant.api.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A limit of a tenant on one kind of resource.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TenantResource {

    private ResourceType type;
    private Long limit;

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }
}
