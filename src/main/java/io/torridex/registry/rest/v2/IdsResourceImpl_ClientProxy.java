/*
 * Stands in for IdsResourceImpl at injection points and sends each call to the application-scoped
 * instance. The active context is fetched once in the constructor. delegate looks the current
 * instance up through that context and the bean for each call, so the proxy itself holds no
 * instance.
 */
package io.torridex.registry.rest.v2;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.core.Response;

public class IdsResourceImpl_ClientProxy extends IdsResourceImpl implements ClientProxy {
    private final IdsResourceImpl_Bean bean;
    private final InjectableContext context;

    public IdsResourceImpl_ClientProxy(IdsResourceImpl_Bean bean) {
        this.bean = bean;
        // The context is looked up once, using the scope the bean reports (application scope).
        this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
    }

    private IdsResourceImpl delegate() {
        IdsResourceImpl_Bean bean = this.bean;
        InjectableContext context = this.context;
        // Fetches the current contextual instance on every call instead of caching it.
        return (IdsResourceImpl)ClientProxies.getApplicationScopedDelegate(context, (InjectableBean)bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean)this.bean;
    }

    public Response getContentByGlobalId(int globalId) {
        // bean is still null while the superclass constructor runs, so a call made from there runs
        // the superclass method instead of forwarding.
        return this.bean != null ? this.delegate().getContentByGlobalId(globalId) : super.getContentByGlobalId(globalId);
    }

    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    public Response getContentByHash(String contentHash) {
        return this.bean != null ? this.delegate().getContentByHash(contentHash) : super.getContentByHash(contentHash);
    }

    public Response getContentById(int contentId) {
        return this.bean != null ? this.delegate().getContentById(contentId) : super.getContentById(contentId);
    }
}
