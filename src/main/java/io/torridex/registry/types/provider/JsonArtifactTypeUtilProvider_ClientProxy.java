/*
 * Stands in for the application-scoped JSON provider wherever it is injected. Each call is
 * forwarded to the current contextual instance, which is looked up through the context captured
 * when the proxy was built. The application context is fetched from the running Arc container at
 * construction, so a proxy can only be made while that container exists. When `bean` is null,
 * calls fall through to the inherited implementation instead.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.types.ArtifactType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class JsonArtifactTypeUtilProvider_ClientProxy extends JsonArtifactTypeUtilProvider implements ClientProxy {
    private final JsonArtifactTypeUtilProvider_Bean bean;
    private final InjectableContext context;

    public JsonArtifactTypeUtilProvider_ClientProxy(JsonArtifactTypeUtilProvider_Bean bean) {
        this.bean = bean;
        ArcContainer container = Arc.container();
        // Captured once for the bean's scope; every later delegation reuses this context, not the
        // container.
        this.context = container.getActiveContext(bean.getScope());
    }

    private JsonArtifactTypeUtilProvider arc$delegate() {
        JsonArtifactTypeUtilProvider_Bean bean = this.bean;
        InjectableContext context = this.context;
        // Resolves the instance on each call, so the proxy never holds the instance itself.
        return (JsonArtifactTypeUtilProvider)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved underlying instance, not the proxy.
     */
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public ContentCanonicalizer getContentCanonicalizer() {
        // `bean` is final, so it can only be null while the superclass constructor runs, before
        // this constructor assigns it. Overridden calls made then use the superclass code rather
        // than looking up an instance.
        return this.bean != null ? this.arc$delegate().getContentCanonicalizer() : super.getContentCanonicalizer();
    }

    public ContentValidator getContentValidator() {
        return this.bean != null ? this.arc$delegate().getContentValidator() : super.getContentValidator();
    }

    public CompatibilityChecker getCompatibilityChecker() {
        return this.bean != null ? this.arc$delegate().getCompatibilityChecker() : super.getCompatibilityChecker();
    }

    public CompatibilityChecker createCompatibilityChecker() {
        return this.bean != null ? this.arc$delegate().createCompatibilityChecker() : super.createCompatibilityChecker();
    }

    /**
     * Even `toString` forwards, so printing the proxy shows the instance's text.
     */
    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    public ArtifactType getArtifactType() {
        return this.bean != null ? this.arc$delegate().getArtifactType() : super.getArtifactType();
    }

    public ContentExtractor getContentExtractor() {
        return this.bean != null ? this.arc$delegate().getContentExtractor() : super.getContentExtractor();
    }

    public ContentCanonicalizer createContentCanonicalizer() {
        return this.bean != null ? this.arc$delegate().createContentCanonicalizer() : super.createContentCanonicalizer();
    }

    /**
     * Factory methods forward too, so what they build comes from the contextual instance's own
     * settings.
     */
    public ContentExtractor createContentExtractor() {
        return this.bean != null ? this.arc$delegate().createContentExtractor() : super.createContentExtractor();
    }

    public ContentValidator createContentValidator() {
        return this.bean != null ? this.arc$delegate().createContentValidator() : super.createContentValidator();
    }
}
