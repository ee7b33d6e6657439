/*
 * Stand-in for the type of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.api.datamodel), which cannot be had: the status of a registry tenant, as the tenant
 * manager's REST API writes it.
 */
package io.torridex.multitenant.api.datamodel;

/**
 * The status of a registry tenant.
 */
public enum TenantStatusValue {

    READY, TO_BE_DELETED, DELETED
}
