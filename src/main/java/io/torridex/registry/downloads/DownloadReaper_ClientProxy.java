/*
 * Stands in for DownloadReaper wherever it is injected: it extends the class and sends run, reap
 * and toString on to the instance that the application context holds for the bean, looked up again
 * on every call.
 */
package io.torridex.registry.downloads;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DownloadReaper_ClientProxy extends DownloadReaper implements ClientProxy {
    private final DownloadReaper_Bean bean;
    private final InjectableContext context;

    public DownloadReaper_ClientProxy(DownloadReaper_Bean bean) {
        this.bean = bean;
        // The context is fetched once, at construction, for the bean's scope.
        this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
    }

    private DownloadReaper arc$delegate() {
        DownloadReaper_Bean bean = this.bean;
        return (DownloadReaper)ClientProxies.getApplicationScopedDelegate((InjectableContext)this.context, (InjectableBean)bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean)this.bean;
    }

    public String toString() {
        if (this.bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    public void run() {
        // With no bean set, the inherited method runs on the proxy itself instead of being
        // forwarded.
        if (this.bean != null) {
            this.arc$delegate().run();
        }
        else {
            super.run();
        }
    }

    public void reap() {
        if (this.bean != null) {
            this.arc$delegate().reap();
        }
        else {
            super.reap();
        }
    }
}
