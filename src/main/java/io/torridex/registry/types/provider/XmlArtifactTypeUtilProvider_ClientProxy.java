/*
 * Stands in for the XmlArtifactTypeUtilProvider bean by forwarding each overridden call to the
 * instance that delegate() resolves from the bean's context at call time. The proxy keeps only the
 * bean and the context it captured in the constructor, never the instance itself. When bean is
 * null, a call runs the inherited code on the proxy object instead.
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

public class XmlArtifactTypeUtilProvider_ClientProxy extends io.torridex.registry.types.provider.XmlArtifactTypeUtilProvider implements ClientProxy {

    /**
     * Bean this proxy resolves against; arc_bean() also returns it, and every forwarding method
     * checks it.
     */
    private final XmlArtifactTypeUtilProvider_Bean bean;
    private final InjectableContext ctx;

    public XmlArtifactTypeUtilProvider_ClientProxy(XmlArtifactTypeUtilProvider_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is looked up once here and reused by every later
        // delegate() call, rather than fetched per call.
        this.ctx = Arc.container().getActiveContext(bean.getScope());
    }



    /**
     * The instance is resolved again on each call: ClientProxies gets the stored context and the
     * bean and returns the instance held for them, so a forwarded call reaches whatever instance
     * is current.
     */
    private XmlArtifactTypeUtilProvider delegate() {
        XmlArtifactTypeUtilProvider_Bean bean = this.bean;
        return (XmlArtifactTypeUtilProvider) ClientProxies.getApplicationScopedDelegate(ctx, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    // Delegating methods; the superclass is only used while no bean is set

    public ContentCanonicalizer getContentCanonicalizer() {
        // bean is final and assigned in the constructor, so it can read null only while the
        // superclass constructor is still running; a call made then has no context to resolve
        // against and uses the inherited code.
        if (bean != null) {
            return delegate().getContentCanonicalizer();
        }
        return super.getContentCanonicalizer();
    }

    public ContentValidator getContentValidator() {
        if (bean != null) {
            return delegate().getContentValidator();
        }
        return super.getContentValidator();
    }

    public CompatibilityChecker getCompatibilityChecker() {
        if (bean != null) {
            return delegate().getCompatibilityChecker();
        }
        return super.getCompatibilityChecker();
    }

    public CompatibilityChecker createCompatibilityChecker() {
        if (bean != null) {
            return delegate().createCompatibilityChecker();
        }
        return super.createCompatibilityChecker();
    }

    /**
     * toString is forwarded as well, so the proxy prints as the resolved instance does.
     */
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    public ArtifactType getArtifactType() {
        if (bean != null) {
            return delegate().getArtifactType();
        }
        return super.getArtifactType();
    }

    public ContentExtractor getContentExtractor() {
        if (bean != null) {
            return delegate().getContentExtractor();
        }
        return super.getContentExtractor();
    }

    public ContentCanonicalizer createContentCanonicalizer() {
        if (bean != null) {
            return delegate().createContentCanonicalizer();
        }
        return super.createContentCanonicalizer();
    }

    public ContentExtractor createContentExtractor() {
        if (bean != null) {
            return delegate().createContentExtractor();
        }
        return super.createContentExtractor();
    }

    public ContentValidator createContentValidator() {
        if (bean != null) {
            return delegate().createContentValidator();
        }
        return super.createContentValidator();
    }

}
