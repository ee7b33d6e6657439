/*
 * Stands in for TenantReaper at injection sites and forwards init(), run(), reap() and toString()
 * to the instance held by the application context.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TenantReaper_ClientProxy extends TenantReaper implements ClientProxy {

    private final TenantReaper_Bean bean;
    private final InjectableContext context;

    public TenantReaper_ClientProxy(TenantReaper_Bean bean) {
        this.bean = bean;
        // The context is looked up once, when the proxy is built, and every later call reuses it.
        context = Arc.container().getActiveContext(bean.getScope());
    }

    private TenantReaper delegate() {
        InjectableBean _bean = this.bean;
        return (TenantReaper) ClientProxies.getApplicationScopedDelegate(context, _bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        InjectableBean _bean = this.bean;
        return _bean;
    }

    public String toString() {
        if (bean != null) {
        return delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void init() {
        // bean is still null while TenantReaper's own constructor runs, because this field is set
        // after super(); calls made at that point fall through to the superclass code.
        if (bean != null) {
        delegate().init();
        } else {
            super.init();
        }
    }

    public void run() {
        if (bean != null) {
        delegate().run();
        } else {
            super.run();
        }
    }

    public void reap() {
        if (bean != null) {
        delegate().reap();
        } else {
            super.reap();
        }
    }

}
