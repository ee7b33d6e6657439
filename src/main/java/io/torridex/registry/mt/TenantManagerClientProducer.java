/*
 * Builds the one application-wide tenant manager client, wrapped in an OptionalBean. Injection
 * points such as the metadata service and the reaper therefore always receive a bean and test
 * isPresent themselves. The client gets credentials only when tenant manager authentication is on.
 */
package io.torridex.registry.mt;

import io.torridex.multitenant.client.TenantManagerClient;
import io.torridex.multitenant.client.TenantManagerClientImpl;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.utils.OptionalBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

/**
 * Produces the tenant manager's client: present only when multitenancy is on, the storage supports it and
 * {@code registry.tenant.manager.url} is set.
 */
@ApplicationScoped
public class TenantManagerClientProducer {

    @Inject
    MultitenancyProperties properties;

    @Inject
    RegistryStorage storage;

    @Produces
    @ApplicationScoped
    public OptionalBean<TenantManagerClient> produce() {
        // Any one of the three conditions yields an empty bean. For example, with multitenancy on
        // but no URL set, the metadata service throws IllegalStateException on first use.
        if (!properties.isMultitenancyEnabled() || !storage.supportsMultiTenancy()
                || properties.getTenantManagerUrl().isEmpty()) {
            return OptionalBean.empty();
        }
        String url = properties.getTenantManagerUrl().get();
        if (properties.isTenantManagerAuthEnabled()) {
            // These get calls rely on MultitenancyProperties.init having refused to start when
            // authentication is on and a credential is missing.
            return OptionalBean.of(new TenantManagerClientImpl(url, properties.getTenantManagerAuthUrl().get(),
                    properties.getTenantManagerClientId().get(), properties.getTenantManagerClientSecret().get()));
        }
        return OptionalBean.of(new TenantManagerClientImpl(url));
    }
}
