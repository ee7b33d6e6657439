/*
 * Stands in for a KConnectArtifactTypeUtilProvider bean: each overridden call looks up the bean's
 * current instance in the Quarkus ArC application-scoped context and forwards to it, so callers
 * hold this proxy and not the instance itself. The constructor stores the bean and its scope's
 * active context, and delegate() resolves the instance from the two on every call. While bean is
 * still null, which is the case if the superclass constructor calls one of these methods before
 * the field is assigned, each method falls back to the inherited code.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.types.ArtifactType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class KConnectArtifactTypeUtilProvider_ClientProxy extends KConnectArtifactTypeUtilProvider implements ClientProxy {

    private final KConnectArtifactTypeUtilProvider_Bean bean;
    private final InjectableContext context;

    public KConnectArtifactTypeUtilProvider_ClientProxy(KConnectArtifactTypeUtilProvider_Bean bean) {
        this.bean = bean;
        // The context is looked up once here, for the bean's scope, and every later delegate()
        // lookup reuses it.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private KConnectArtifactTypeUtilProvider delegate() {
        KConnectArtifactTypeUtilProvider_Bean bean = this.bean;
        // The instance is resolved again on every call instead of being kept in a field, so
        // forwarding always reaches whatever instance the context currently holds for this bean.
        return (KConnectArtifactTypeUtilProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public ContentCanonicalizer getContentCanonicalizer() {
        // bean is null only before the constructor body assigns it, for example during the
        // superclass constructor; delegate() would then have no bean to resolve, so the inherited
        // version answers.
        if (bean != null) {
            return delegate().getContentCanonicalizer();
        }
        return super.getContentCanonicalizer();
    }

    @Override
    public ContentValidator getContentValidator() {
        if (bean != null) {
            return delegate().getContentValidator();
        }
        return super.getContentValidator();
    }

    @Override
    public CompatibilityChecker getCompatibilityChecker() {
        if (bean != null) {
            return delegate().getCompatibilityChecker();
        }
        return super.getCompatibilityChecker();
    }

    @Override
    public CompatibilityChecker createCompatibilityChecker() {
        if (bean != null) {
            return delegate().createCompatibilityChecker();
        }
        return super.createCompatibilityChecker();
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            // toString is forwarded as well, so the text describes the underlying instance rather
            // than the proxy object.
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public ArtifactType getArtifactType() {
        if (bean != null) {
            return delegate().getArtifactType();
        }
        return super.getArtifactType();
    }

    @Override
    public ContentExtractor getContentExtractor() {
        if (bean != null) {
            return delegate().getContentExtractor();
        }
        return super.getContentExtractor();
    }

    @Override
    public ContentCanonicalizer createContentCanonicalizer() {
        if (bean != null) {
            return delegate().createContentCanonicalizer();
        }
        return super.createContentCanonicalizer();
    }

    @Override
    public ContentExtractor createContentExtractor() {
        if (bean != null) {
            return delegate().createContentExtractor();
        }
        return super.createContentExtractor();
    }

    @Override
    public ContentValidator createContentValidator() {
        if (bean != null) {
            return delegate().createContentValidator();
        }
        return super.createContentValidator();
    }
}
