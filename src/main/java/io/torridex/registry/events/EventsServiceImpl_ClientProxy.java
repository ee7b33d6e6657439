/*
 * Stands in for EventsServiceImpl wherever it is injected: each call asks the context captured at
 * construction for the current application-scoped instance and forwards to it, so callers never
 * hold the instance itself.
 */
package io.torridex.registry.events;

import io.torridex.registry.events.dto.RegistryEventType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

import java.util.Optional;

public class EventsServiceImpl_ClientProxy extends EventsServiceImpl
            implements ClientProxy {

    private final EventsServiceImpl_Bean bean;

    private final InjectableContext context;

    public EventsServiceImpl_ClientProxy(EventsServiceImpl_Bean bean) {
        this.bean = bean;
        // The context is looked up once, so the proxy must be built while the application context
        // is active.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private EventsServiceImpl delegate() {
        EventsServiceImpl_Bean bean = this.bean;
        return (EventsServiceImpl)ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean)bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    @Override
    public void triggerEvent(RegistryEventType registryEventType, Optional<String> optional, Object object) {
        Optional<String> optional2 = optional;
        Object object2 = object;
        // bean is null only while the superclass constructor runs, before this class's fields are
        // assigned; calls made then run the inherited code.
        if (this.bean != null) {
            this.delegate().triggerEvent(registryEventType, optional2, object2);
            return;
        }
        super.triggerEvent(registryEventType, optional2, object2);
    }

    /**
     * Same null check as triggerEvent, so a call from the superclass constructor uses the
     * inherited method.
     */
    public boolean isConfigured() {
        return this.bean != null ? this.delegate().isConfigured() : super.isConfigured();
    }

    public void init(StartupEvent startupEvent) {
        StartupEvent startupEvent2 = startupEvent;
        if (this.bean != null) {
            this.delegate().init(startupEvent2);
            return;
        }
        super.init(startupEvent2);
    }
}
