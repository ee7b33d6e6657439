/*
 * Stands in for OpenApiArtifactTypeUtilProvider wherever it is injected. Each overridden method
 * asks the application context for the current instance belonging to
 * OpenApiArtifactTypeUtilProvider_Bean and forwards the call to it, so the proxy holds no state of
 * its own beyond the bean and the context. The context is looked up once, when the bean's proxy()
 * first constructs this object.
 */
package io.torridex.registry.types.provider;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

/**
 * CDI client proxy class.
 */
public class OpenApiArtifactTypeUtilProvider_ClientProxy extends io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider implements io.quarkus.arc.ClientProxy {

    private final OpenApiArtifactTypeUtilProvider_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    public OpenApiArtifactTypeUtilProvider_ClientProxy(OpenApiArtifactTypeUtilProvider_Bean bean) {
        this.bean = bean;
        // Captures the active context for the bean's scope once; later calls reuse it instead of
        // looking it up again.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Fetches the existing instance from the context, or has the bean create one, on every call,
     * so each forwarded method reaches the current instance.
     */
    private io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider arc$delegate() {
        OpenApiArtifactTypeUtilProvider_Bean bean = this.bean;
        return (io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public io.torridex.registry.content.canon.ContentCanonicalizer getContentCanonicalizer() {
        // The bean field is null only while the superclass constructor runs, since fields are
        // assigned after super() returns. Calls made during that time use the inherited
        // implementation.
        if (bean != null) {
            return arc$delegate().getContentCanonicalizer();
        }
        return super.getContentCanonicalizer();
    }

    @Override
    public io.torridex.registry.rules.validity.ContentValidator getContentValidator() {
        if (bean != null) {
            return arc$delegate().getContentValidator();
        }
        return super.getContentValidator();
    }

    @Override
    public io.torridex.registry.rules.compatibility.CompatibilityChecker getCompatibilityChecker() {
        if (bean != null) {
            return arc$delegate().getCompatibilityChecker();
        }
        return super.getCompatibilityChecker();
    }

    @Override
    public io.torridex.registry.rules.compatibility.CompatibilityChecker createCompatibilityChecker() {
        // Factory methods are forwarded as well, so every new checker is built by the real
        // instance.
        if (bean != null) {
            return arc$delegate().createCompatibilityChecker();
        }
        return super.createCompatibilityChecker();
    }

    @Override
    public java.lang.String toString() {
        // Forwarded too, so printing the proxy shows the instance's own text.
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public io.torridex.registry.types.ArtifactType getArtifactType() {
        if (bean != null) {
            return arc$delegate().getArtifactType();
        }
        return super.getArtifactType();
    }

    @Override
    public io.torridex.registry.content.extract.ContentExtractor getContentExtractor() {
        if (bean != null) {
            return arc$delegate().getContentExtractor();
        }
        return super.getContentExtractor();
    }

    @Override
    public io.torridex.registry.content.canon.ContentCanonicalizer createContentCanonicalizer() {
        if (bean != null) {
            return arc$delegate().createContentCanonicalizer();
        }
        return super.createContentCanonicalizer();
    }

    @Override
    public io.torridex.registry.content.extract.ContentExtractor createContentExtractor() {
        if (bean != null) {
            return arc$delegate().createContentExtractor();
        }
        return super.createContentExtractor();
    }

    @Override
    public io.torridex.registry.rules.validity.ContentValidator createContentValidator() {
        // Follows the same rule: delegate once the bean is set, otherwise fall back to the
        // inherited method.
        if (bean != null) {
            return arc$delegate().createContentValidator();
        }
        return super.createContentValidator();
    }
}
