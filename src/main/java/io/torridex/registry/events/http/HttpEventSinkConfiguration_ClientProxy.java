/*
 * Forwards calls on HttpEventSinkConfiguration to the current application-scoped instance, looked
 * up through the context captured when the proxy was built.
 */
package io.torridex.registry.events.http;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Properties;

public class HttpEventSinkConfiguration_ClientProxy extends HttpEventSinkConfiguration
            implements ClientProxy {

    private final HttpEventSinkConfiguration_Bean bean;

    private final InjectableContext context;

    public HttpEventSinkConfiguration_ClientProxy(HttpEventSinkConfiguration_Bean bean) {
        this.bean = bean;
        // Captured once, so the proxy has to be created while the application context is active.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private HttpEventSinkConfiguration delegate() {
        HttpEventSinkConfiguration_Bean bean = this.bean;
        return (HttpEventSinkConfiguration)ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean)bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * bean is null only during the superclass constructor, before fields are set; sinkConfig then
     * runs the inherited code instead of a delegate.
     */
    public HttpSinksConfiguration sinkConfig(Properties properties) {
        return this.bean != null ? this.delegate().sinkConfig(properties) : super.sinkConfig(properties);
    }

    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }
}
