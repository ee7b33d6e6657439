/*
 * Forwards calls to the application-scoped TenantLimitsConfigurationService instance, resolved on
 * each call from the context captured at construction, so all state lives in that instance. Each
 * method checks bean first; it is null only while the superclass constructor runs, and in that
 * case the inherited method runs on the proxy itself.
 */
package io.torridex.registry.mt.limits;

import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class TenantLimitsConfigurationService_ClientProxy extends TenantLimitsConfigurationService
        implements ClientProxy {

    /**
     * Null only during superclass construction, which sends early calls to super.
     */
    private final TenantLimitsConfigurationService_Bean bean;
    private final InjectableContext context;

    public TenantLimitsConfigurationService_ClientProxy(TenantLimitsConfigurationService_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(((InjectableBean<?>) bean).getScope());
    }

    /**
     * Looks the instance up on every call rather than keeping a reference to it.
     */
    private TenantLimitsConfigurationService arc$delegate() {
        TenantLimitsConfigurationService_Bean bean = this.bean;
        return (TenantLimitsConfigurationService) ClientProxies
                .getApplicationScopedDelegate(context, (InjectableBean<?>) bean);

    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean) bean;
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public boolean isConfigured() {
        if (bean != null) {
            return arc$delegate().isConfigured();
        } else {
            return super.isConfigured();
        }
    }

    @Override
    public TenantLimitsConfiguration fromTenantMetadata(RegistryTenant tenant) {
        if (bean != null) {
            return arc$delegate().fromTenantMetadata(tenant);
        } else {
            return super.fromTenantMetadata(tenant);
        }
    }

    @Override
    public void onStart(StartupEvent ev) {
        if (bean != null) {
            // The startup event is handed to the instance, so any state onStart sets lands on the
            // instance, not on the proxy.
            arc$delegate().onStart(ev);
        } else {
            super.onStart(ev);
        }
    }

    @Override
    public TenantLimitsConfiguration defaultConfigurationTenant() {
        if (bean != null) {
            return arc$delegate().defaultConfigurationTenant();
        } else {
            return super.defaultConfigurationTenant();
        }
    }
}
