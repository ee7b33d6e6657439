package io.torridex.registry.util;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy for the application scoped bean {@link ArtifactIdGeneratorImpl}.
 */
public class ArtifactIdGeneratorImpl_ClientProxy extends ArtifactIdGeneratorImpl implements ClientProxy {

    private final ArtifactIdGeneratorImpl_Bean bean;
    private final InjectableContext context;

    public ArtifactIdGeneratorImpl_ClientProxy(ArtifactIdGeneratorImpl_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ArtifactIdGeneratorImpl delegate() {
        InjectableBean<ArtifactIdGeneratorImpl> bean = this.bean;
        return ClientProxies.<ArtifactIdGeneratorImpl> getApplicationScopedDelegate(context, bean);
    }

    /**
     * 
     * @return the delegate
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * 
     * @return the corresponding bean
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // Fall back to the superclass if the bean is not set
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public String generate() {
        // Fall back to the superclass if the bean is not set
        if (bean != null) {
            return delegate().generate();
        } else {
            return super.generate();
        }
    }

}
