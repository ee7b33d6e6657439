/*
 * Stands in for RegistryExceptionMapperService wherever it is injected. Each call is forwarded
 * through arc$delegate to the instance the captured application context holds for the bean, looked
 * up anew on every call, so the proxy keeps no service state of its own.
 */
package io.torridex.registry.services.http;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("unchecked")
public class RegistryExceptionMapperService_ClientProxy extends RegistryExceptionMapperService implements ClientProxy { 

    private final RegistryExceptionMapperService_Bean bean;
    private final InjectableContext context;

    public RegistryExceptionMapperService_ClientProxy(RegistryExceptionMapperService_Bean bean) {
        this.bean = bean;
        // Captures the active application-scope context once, when the proxy is constructed.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }


    private RegistryExceptionMapperService arc$delegate() {
        RegistryExceptionMapperService_Bean bean = this.bean;
        return (RegistryExceptionMapperService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }


    public ErrorHttpResponse mapException(Throwable e) {
        // bean is null only while the superclass constructor runs, before this class's fields are
        // assigned. Calls made at that point fall back to the inherited implementation.
        return bean != null ? arc$delegate().mapException(e) : super.mapException(e);
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }
}
