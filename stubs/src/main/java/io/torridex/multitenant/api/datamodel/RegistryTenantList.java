/*
 * Stand-in for the type of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.api.datamodel), which cannot be had: one page of a tenant listing.
 */
package io.torridex.multitenant.api.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of tenants and the number of tenants that match in all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistryTenantList {

    private List<RegistryTenant> items;
    private int count;

    public List<RegistryTenant> getItems() {
        return items;
    }

    public void setItems(List<RegistryTenant> items) {
        this.items = items;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
