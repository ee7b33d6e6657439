/*
 * Acts as the client proxy for StorageMetricsStore: it subclasses the bean class and forwards each
 * overridden method to the instance held by the application-scoped context, looked up through
 * delegate on every call. The context is captured once, at construction, from the bean's scope.
 * Each method falls back to the inherited code when bean is null, as happens if an overridden
 * method runs before this constructor has assigned bean, such as from the superclass constructor.
 */
package io.torridex.registry.storage.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class StorageMetricsStore_ClientProxy extends StorageMetricsStore implements ClientProxy {

    private final StorageMetricsStore_Bean bean;
    private final InjectableContext context;

    public StorageMetricsStore_ClientProxy(StorageMetricsStore_Bean bean) {
        this.bean = bean;
        // Captured once for the bean's scope; delegate reuses it rather than looking it up per
        // call.
        this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
    }

    private StorageMetricsStore delegate() {
    StorageMetricsStore_Bean bean = this.bean;
        // Asks ArC for this bean's instance in the captured context on every call, so the proxy
        // itself holds no instance state.
        return (StorageMetricsStore) ClientProxies.getApplicationScopedDelegate((InjectableContext) context, (InjectableBean) bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real instance behind the proxy.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void resetArtifactsCounter() {
        // A null bean means the proxy is not set up yet, so the superclass's own fields serve the
        // call.
        if (bean != null) {
            delegate().resetArtifactsCounter();
        } else {
            super.resetArtifactsCounter();
        }
    }

    @Override
    public void resetTotalSchemasCounter() {
        if (bean != null) {
            delegate().resetTotalSchemasCounter();
        } else {
            super.resetTotalSchemasCounter();
        }
    }

    @Override
    public void incrementArtifactVersionsCounter(String artifact_id, String artifact_id1) {
        if (bean != null) {
            delegate().incrementArtifactVersionsCounter(artifact_id, artifact_id1);
        } else {
            super.incrementArtifactVersionsCounter(artifact_id, artifact_id1);
        }
    }

    @Override
    public void resetArtifactVersionsCounter(String artifact_id, String artifact_id1) {
        if (bean != null) {
            delegate().resetArtifactVersionsCounter(artifact_id, artifact_id1);
        } else {
            super.resetArtifactVersionsCounter(artifact_id, artifact_id1);
        }
    }

    @Override
    public long getOrInitializeArtifactsCounter() {
        if (bean != null) {
            return delegate().getOrInitializeArtifactsCounter();
        } else {
            return super.getOrInitializeArtifactsCounter();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // toString is forwarded too, so printing the proxy shows the real instance.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void incrementArtifactsCounter() {
        if (bean != null) {
            delegate().incrementArtifactsCounter();
        } else {
            super.incrementArtifactsCounter();
        }
    }

    @Override
    public void incrementTotalSchemasCounter() {
        if (bean != null) {
            delegate().incrementTotalSchemasCounter();
        } else {
            super.incrementTotalSchemasCounter();
        }
    }

    @Override
    public void onStart(StartupEvent startupEvent) {
        if (bean != null) {
            // The startup event reaches the real instance, not the fields this proxy inherits.
            delegate().onStart(startupEvent);
        } else {
            super.onStart(startupEvent);
        }
    }

    @Override
    public long getOrInitializeArtifactVersionsCounter(String artifact_id, String artifact_id1) {
        if (bean != null) {
            return delegate().getOrInitializeArtifactVersionsCounter(artifact_id, artifact_id1);
        } else {
            return super.getOrInitializeArtifactVersionsCounter(artifact_id, artifact_id1);
        }
    }

    @Override
    public long getOrInitializeTotalSchemasCounter() {
        if (bean != null) {
            return delegate().getOrInitializeTotalSchemasCounter();
        } else {
            return super.getOrInitializeTotalSchemasCounter();
        }
    }

}
