/*
 * Stands in for the ProtobufArtifactTypeUtilProvider bean. Each provider method and toString
 * forwards to the contextual instance that the Arc container resolves from the bean and from the
 * context captured at construction. The proxy holds no provider instance of its own; every call
 * looks one up. The bean field acts as the switch: when it is set, calls go to the looked-up
 * delegate, and while it is still null the inherited implementation answers instead. The field is
 * null only while the superclass constructor runs, before the field is assigned.
 */
package io.torridex.registry.types.provider;

public class ProtobufArtifactTypeUtilProvider_ClientProxy extends io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider
        implements
            io.quarkus.arc.ClientProxy {

    private final io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Bean bean;
    /**
     * Active context for the bean's scope. It is fetched once in the constructor and reused by
     * every delegate lookup rather than resolved on each call.
     */
    private final io.quarkus.arc.InjectableContext context;

    public ProtobufArtifactTypeUtilProvider_ClientProxy(
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Bean bean) {
        this.bean = bean;
        this.context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Resolves the instance anew on each call through ClientProxies.getApplicationScopedDelegate,
     * using the cached context and the bean.
     */
    private io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider arc$delegate() {
        io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Bean bean = this.bean;
        return (io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider) io.quarkus.arc.impl.ClientProxies
                .getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public io.torridex.registry.content.canon.ContentCanonicalizer getContentCanonicalizer() {
        // A null bean means the proxy is still inside the superclass constructor, because subclass
        // fields are assigned only after super returns. The lookup needs the bean, so the
        // inherited method answers instead.
        if (bean != null) {
            return arc$delegate().getContentCanonicalizer();
        }
        return super.getContentCanonicalizer();
    }

    public io.torridex.registry.rules.validity.ContentValidator getContentValidator() {
        if (bean != null) {
            return arc$delegate().getContentValidator();
        }
        return super.getContentValidator();
    }

    public io.torridex.registry.rules.compatibility.CompatibilityChecker getCompatibilityChecker() {
        if (bean != null) {
            return arc$delegate().getCompatibilityChecker();
        }
        return super.getCompatibilityChecker();
    }

    public io.torridex.registry.rules.compatibility.CompatibilityChecker createCompatibilityChecker() {
        if (bean != null) {
            return arc$delegate().createCompatibilityChecker();
        }
        return super.createCompatibilityChecker();
    }

    /**
     * toString is forwarded too, so the text returned is the delegate's rather than the proxy's.
     */
    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public io.torridex.registry.types.ArtifactType getArtifactType() {
        if (bean != null) {
            return arc$delegate().getArtifactType();
        }
        return super.getArtifactType();
    }

    public io.torridex.registry.content.extract.ContentExtractor getContentExtractor() {
        if (bean != null) {
            return arc$delegate().getContentExtractor();
        }
        return super.getContentExtractor();
    }

    public io.torridex.registry.content.canon.ContentCanonicalizer createContentCanonicalizer() {
        if (bean != null) {
            return arc$delegate().createContentCanonicalizer();
        }
        return super.createContentCanonicalizer();
    }

    public io.torridex.registry.content.extract.ContentExtractor createContentExtractor() {
        if (bean != null) {
            return arc$delegate().createContentExtractor();
        }
        return super.createContentExtractor();
    }

    public io.torridex.registry.rules.validity.ContentValidator createContentValidator() {
        if (bean != null) {
            return arc$delegate().createContentValidator();
        }
        return super.createContentValidator();
    }
}
