/*
 * Forwards ImportLifecycleBean calls to the application-scoped instance, resolved on each call
 * through ClientProxies with the context captured at construction.
 */
package io.torridex.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

/*
 * ArC generated client proxy
 */
public class ImportLifecycleBean_ClientProxy extends ImportLifecycleBean implements ClientProxy {
    private final ImportLifecycleBean_Bean bean;
    private final InjectableContext context;

    public ImportLifecycleBean_ClientProxy(ImportLifecycleBean_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ImportLifecycleBean arc$delegate() {
        ImportLifecycleBean_Bean bean = this.bean;
        return (ImportLifecycleBean) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override()
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override()
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Passes the StartupEvent to the real instance, so the startup handling runs on the scoped
     * object rather than on this proxy. While bean is still null during the superclass
     * constructor, the inherited onStart runs on the proxy itself.
     */
    @Override()
    public void onStart(StartupEvent arg0) {
        if (bean != null) {
            arc$delegate().onStart(arg0);
        } else {
            super.onStart(arg0);
        }
    }
}
