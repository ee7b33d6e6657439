/*
 * Stands in for DisabledApisMatcherService wherever it is injected. It forwards isDisabled,
 * isApiRequest, init and toString to the instance held by the application context, looked up
 * afresh on each call through the bean and the context captured at construction.
 */
package io.torridex.registry.services;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class DisabledApisMatcherService_ClientProxy extends DisabledApisMatcherService implements ClientProxy {

    private final DisabledApisMatcherService_Bean bean;

    private final InjectableContext context;

    public DisabledApisMatcherService_ClientProxy(DisabledApisMatcherService_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is captured once, when the proxy is built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Asks the captured context for this bean's instance on every call, so the proxy itself never
     * holds an instance.
     */
    private DisabledApisMatcherService arc$delegate() {
        DisabledApisMatcherService_Bean bean = this.bean;
        return (DisabledApisMatcherService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public boolean isDisabled(String requestPath) {
        // bean is null while the superclass constructor runs, because this class's fields are
        // assigned only after super() returns; calls made then fall back to the superclass code.
        if (bean == null) {
            return super.isDisabled(requestPath);
        }
        return arc$delegate().isDisabled(requestPath);
    }

    @Override
    public void init(StartupEvent event) {
        if (bean == null) {
            super.init(event);
        } else {
            arc$delegate().init(event);
        }
    }

    @Override
    public boolean isApiRequest(String requestPath) {
        if (bean == null) {
            return super.isApiRequest(requestPath);
        }
        return arc$delegate().isApiRequest(requestPath);
    }
}
