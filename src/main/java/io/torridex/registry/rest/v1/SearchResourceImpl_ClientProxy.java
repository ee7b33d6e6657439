/*
 * Forwards artifact and version search calls to the application-scoped search resource instance
 * held by the active context, so one proxy reference can be shared. The bean and context are
 * captured once at construction.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v1.beans.SearchOver;
import io.torridex.registry.rest.v1.beans.SortOrder;
import io.torridex.registry.rest.v1.beans.VersionSearchResults;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SearchResourceImpl_ClientProxy extends SearchResourceImpl implements ClientProxy {

    private final SearchResourceImpl_Bean bean;
    private final InjectableContext context;

    public SearchResourceImpl_ClientProxy(SearchResourceImpl_Bean bean) {
        this.bean = bean;
        // The context for the bean's scope is resolved once here and reused by every delegate
        // lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private SearchResourceImpl delegate() {
        SearchResourceImpl_Bean bean = this.bean;
        // Resolves the current instance on each call rather than caching it in the proxy.
        return (SearchResourceImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public VersionSearchResults searchVersions(String search,Integer offset,Integer limit) {
        // bean is null during the superclass constructor, since fields are set after it; such
        // calls run the superclass body.
        if (bean != null) {
            return delegate().searchVersions(search,offset,limit);
        } else {
            return super.searchVersions(search,offset,limit);
        }
    }

    @Override
    public ArtifactSearchResults searchArtifacts(String search,Integer offset,Integer limit,SearchOver over,SortOrder order) {
        if (bean != null) {
            // All five arguments pass through unchanged, including null offsets or limits.
            return delegate().searchArtifacts(search,offset,limit,over,order);
        } else {
            return super.searchArtifacts(search,offset,limit,over,order);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

}
