/*
 * Client proxy that subclasses LivenessUtil and forwards each call to the application-scoped
 * instance held by the active context for its bean.
 */
package io.torridex.registry.metrics.health.liveness;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class LivenessUtil_ClientProxy extends LivenessUtil implements ClientProxy {

    private final LivenessUtil_Bean bean;
    private final InjectableContext context;

    public LivenessUtil_ClientProxy(LivenessUtil_Bean bean) {
        this.bean = bean;
        // The context is captured once; the delegate is looked up again on every call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }


    private LivenessUtil delegate() {
        LivenessUtil_Bean bean = this.bean;
        return (LivenessUtil) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // bean is null only while the LivenessUtil constructor runs, before this class's fields
        // are set; calls then run on the proxy itself.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override()
    public boolean isIgnoreError(java.lang.Throwable e) {
        if (bean != null) {
            return delegate().isIgnoreError(e);
        } else {
            return super.isIgnoreError(e);
        }
    }

}
