/*
 * Stands in for KafkaEventSink. Each overridden method resolves the current instance from the
 * application context and calls the same method on it. While the superclass constructor is
 * running, bean is still null, so in that case the inherited method runs on the proxy itself.
 */
package io.torridex.registry.events.kafka;

import io.torridex.registry.utils.kafka.ProducerActions;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.Message;

public class KafkaEventSink_ClientProxy extends KafkaEventSink implements ClientProxy {
    private final KafkaEventSink_Bean bean;
    private final InjectableContext context;

    public KafkaEventSink_ClientProxy(final KafkaEventSink_Bean bean) {
        this.bean = bean;
        // The active context is captured once, when the proxy is built.
        context = Arc.container().getActiveContext(bean.getScope());
    }

    private KafkaEventSink delegate() {
        // The instance is resolved on every call, so the proxy itself holds no sink state.
        return (KafkaEventSink)ClientProxies.getApplicationScopedDelegate(context, (InjectableBean)bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean)bean;
    }

    @Override
    public String name() {
        return (bean != null) ? delegate().name() : super.name();
    }

    @Override
    public String toString() {
        return (bean != null) ? delegate().toString() : super.toString();
    }

    @Override
    public void init() {
        // A call to init() on the proxy runs init() again on the context's instance, which
        // create() has already initialized once.
        if (bean != null) {
            delegate().init();
            return;
        }
        super.init();
    }

    @Override
    public boolean isConfigured() {
        return (bean != null) ? delegate().isConfigured() : super.isConfigured();
    }

    @Override
    public ProducerActions<String, byte[]> getProducer() {
        // Callers get the producer of whichever instance the context currently holds.
        return (bean != null) ? delegate().getProducer() : super.getProducer();
    }

    @Override
    public void handle(final Message<Buffer> request) {
        if (bean != null) {
            delegate().handle(request);
            return;
        }
        super.handle(request);
    }
}
