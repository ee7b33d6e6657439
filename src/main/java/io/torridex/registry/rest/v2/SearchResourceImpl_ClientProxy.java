/*
 * Forwards calls made on injected SearchResourceImpl references to the application-scoped
 * instance, found anew on each call. The active context is taken once at construction. Every
 * overridden method follows one rule: with a bean set, the call goes to delegate() and the
 * arguments pass through unchanged and in order; otherwise the superclass method runs.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.rest.v2.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;
import io.torridex.registry.types.ArtifactType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.InputStream;
import java.util.List;

public class SearchResourceImpl_ClientProxy extends SearchResourceImpl implements ClientProxy {
    private final SearchResourceImpl_Bean bean;
    private final InjectableContext context;

    public SearchResourceImpl_ClientProxy(SearchResourceImpl_Bean bean) {
        this.bean = bean;
        // The context is resolved once from the bean's scope and kept for all later lookups.
        this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
    }

    private SearchResourceImpl delegate() {
        SearchResourceImpl_Bean bean = this.bean;
        InjectableContext context = this.context;
        // The instance is looked up on every call, so the proxy keeps no reference to it between
        // calls.
        return (SearchResourceImpl)ClientProxies.getApplicationScopedDelegate(context, (InjectableBean)bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean)this.bean;
    }

    /**
     * The nine search arguments pass through unchanged; null bean happens only while the
     * superclass constructor is still running, before the field is assigned.
     */
    public ArtifactSearchResults searchArtifacts(String name, Integer first, Integer second, SortOrder order, SortBy orderBy, List<String> firstList, List<String> secondList, String description, String value) {
        return this.bean != null ? this.delegate().searchArtifacts(name, first, second, order, orderBy, firstList, secondList, description, value) : super.searchArtifacts(name, first, second, order, orderBy, firstList, secondList, description, value);
    }

    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    /**
     * Canonicalization also goes through the proxy, so a call to it through an injected reference
     * runs on the contextual instance.
     */
    public ContentHandle canonicalizeContent(ArtifactType artifactType, ContentHandle content) {
        return this.bean != null ? this.delegate().canonicalizeContent(artifactType, content) : super.canonicalizeContent(artifactType, content);
    }

    /**
     * The content stream is passed to the delegate untouched; reading and closing it are left to
     * the delegate's method.
     */
    public ArtifactSearchResults searchArtifactsByContent(Boolean canonical, ArtifactType artifactType, Integer first, Integer second, SortOrder order, SortBy orderBy, InputStream data) {
        return this.bean != null ? this.delegate().searchArtifactsByContent(canonical, artifactType, first, second, order, orderBy, data) : super.searchArtifactsByContent(canonical, artifactType, first, second, order, orderBy, data);
    }
}
