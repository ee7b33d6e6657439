/*
 * Stands in for HttpEventSink. Each overridden method fetches the current instance from the
 * application context through the bean and calls the same method on it. While the superclass
 * constructor is still running, bean is not yet assigned and is null, so in that case the
 * inherited method runs on the proxy itself.
 */
package io.torridex.registry.events.http;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.Message;

public class HttpEventSink_ClientProxy extends HttpEventSink implements ClientProxy {
    private final HttpEventSink_Bean bean;
    private final InjectableContext context;

    public HttpEventSink_ClientProxy(final HttpEventSink_Bean bean) {
        this.bean = bean;
        // The active context is captured once, when the proxy is built.
        context = Arc.container().getActiveContext(bean.getScope());
    }

    private HttpEventSink delegate() {
        // The instance is looked up on every call and never cached in the proxy.
        return (HttpEventSink)ClientProxies.getApplicationScopedDelegate(context, (InjectableBean)bean);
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
    public boolean isConfigured() {
        return (bean != null) ? delegate().isConfigured() : super.isConfigured();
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
