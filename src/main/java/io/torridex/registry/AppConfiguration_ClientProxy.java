/*
 * Stands in for AppConfiguration: each overridden call resolves the current application-scoped
 * instance through ClientProxies and forwards to it. One proxy can therefore be handed out while
 * the instance behind it is managed by the context captured at construction.
 */
package io.torridex.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Properties;

import javax.enterprise.inject.spi.InjectionPoint;

/*
 * ArC generated client proxy
 */
public class AppConfiguration_ClientProxy extends AppConfiguration implements ClientProxy {
    private final AppConfiguration_Bean bean;
    private final InjectableContext context;

    public AppConfiguration_ClientProxy(AppConfiguration_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private AppConfiguration arc$delegate() {
        AppConfiguration_Bean bean = this.bean;
        return (AppConfiguration) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override()
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override()
    public Properties properties(InjectionPoint arg0) {
        // bean is still null while the AppConfiguration constructor runs for this subclass, so
        // calls made then fall back to the inherited method instead of a delegate.
        if (bean != null) {
            return arc$delegate().properties(arg0);
        } else {
            return super.properties(arg0);
        }
    }

    @Override()
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }
}
