/*
 * Stands in for the application-scoped SystemResourceImpl. Each call looks up the current
 * contextual instance through ArC and forwards to it, so every holder of the proxy reaches the
 * same object. The application context is looked up once, at construction. Each call then asks
 * ClientProxies for the delegate, which creates it on first use.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.SystemInfo;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SystemResourceImpl_ClientProxy extends SystemResourceImpl implements ClientProxy {
    private final SystemResourceImpl_Bean bean;
    private final InjectableContext context;

    public SystemResourceImpl_ClientProxy(SystemResourceImpl_Bean bean) {
        this.bean = bean;
        // Asks the container for the context that is active for the bean's scope. This works here
        // because the application scope stays active for the container's whole life.
        this.context = Arc.container().getActiveContext(((InjectableBean)this.bean).getScope());
    }

    private SystemResourceImpl delegate() {
        SystemResourceImpl_Bean bean = this.bean;
        // Returns the single instance held in the application context, creating it through the
        // bean's create the first time.
        return (SystemResourceImpl)ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean)bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean)this.bean;
    }

    public String toString() {
        // While the superclass constructor runs, bean is not yet assigned, so calls made then fall
        // back to the superclass code and do not try a delegate lookup.
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    public SystemInfo getSystemInfo() {
        if (this.bean != null) {
            return this.delegate().getSystemInfo();
        } else {
            return super.getSystemInfo();
        }
    }
}
