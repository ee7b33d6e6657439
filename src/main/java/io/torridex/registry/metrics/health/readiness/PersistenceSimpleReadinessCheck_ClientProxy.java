/*
 * Stands in for the readiness check wherever it is injected: each forwarded call looks up the
 * application-scoped instance for its bean in the context captured at construction and delegates
 * to it. toString() and call() fall back to the superclass while bean is still null, as during the
 * superclass constructor before this class's fields are assigned.
 */
package io.torridex.registry.metrics.health.readiness;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class PersistenceSimpleReadinessCheck_ClientProxy extends PersistenceSimpleReadinessCheck implements ClientProxy {
    private final PersistenceSimpleReadinessCheck_Bean bean;
    private final InjectableContext context;

    public PersistenceSimpleReadinessCheck_ClientProxy(PersistenceSimpleReadinessCheck_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Resolves the delegate on each call, so the proxy itself never holds the instance.
     */
    private PersistenceSimpleReadinessCheck delegate() {
        PersistenceSimpleReadinessCheck_Bean bean = this.bean;
        return (PersistenceSimpleReadinessCheck)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    public HealthCheckResponse call() {
        return this.bean != null ? this.delegate().call() : super.call();
    }
}
