/*
 * Stands in for AdminOverride wherever it is injected. Each call to isAdmin or toString fetches
 * the application-scoped instance of AdminOverride_Bean and forwards to it, rather than using the
 * proxy's own inherited fields.
 */
package io.torridex.registry.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AdminOverride_ClientProxy extends io.torridex.registry.auth.AdminOverride implements ClientProxy {
    private final AdminOverride_Bean bean;
    private final InjectableContext context;

    public AdminOverride_ClientProxy(AdminOverride_Bean bean) {
        this.bean = bean;
        // The active application context is looked up once, when the proxy is made, and reused for
        // every delegate lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }
    
    private io.torridex.registry.auth.AdminOverride getDelegate() {
        AdminOverride_Bean bean = this.bean;
        return (io.torridex.registry.auth.AdminOverride) ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    
    @Override
    public Object arc_contextualInstance() {
        return getDelegate();
    }
    
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public boolean isAdmin() {
        // bean is still null while AdminOverride's own constructor runs, before this constructor
        // assigns it; in that case the call falls back to the superclass.
        if(bean != null) {
            return getDelegate().isAdmin();
        }
        else {
            return super.isAdmin();
        }
    }

    @Override
    public String toString() {
        if(bean != null) {
            return getDelegate().toString();
        }
        else {
            return super.toString();
        }
    }


}
