/*
 * Stands in for RegistryApplicationServletFilter, subclassing it so it can be used as the filter
 * itself. It forwards init, doFilter, destroy and toString to whichever instance the captured
 * application context holds at each call.
 */
package io.torridex.registry.rest;

import io.quarkus.arc.InjectableContext;

public class RegistryApplicationServletFilter_ClientProxy extends io.torridex.registry.rest.RegistryApplicationServletFilter
        implements io.quarkus.arc.ClientProxy {

    private final RegistryApplicationServletFilter_Bean bean;
    private final InjectableContext context;

    public RegistryApplicationServletFilter_ClientProxy(
            RegistryApplicationServletFilter_Bean bean) {
        this.bean = bean;
        // The context is read once here from the bean's scope and reused for every later call.
        this.context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Returns the context's instance for this bean, created through the bean on first use.
     */
    private RegistryApplicationServletFilter arc$delegate() {
        RegistryApplicationServletFilter_Bean bean = this.bean;
        return (RegistryApplicationServletFilter) io.quarkus.arc.impl.ClientProxies
                .getApplicationScopedDelegate(context, bean);

    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public void init(javax.servlet.FilterConfig filterConfig) throws javax.servlet.ServletException {
        // bean is null only while the superclass constructor is still running, so such early calls
        // use the inherited code.
        if (bean != null) {
            arc$delegate().init(filterConfig);
        } else {
            super.init(filterConfig);
        }
    }

    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void doFilter(javax.servlet.ServletRequest servletRequest,
            javax.servlet.ServletResponse servletResponse,
            javax.servlet.FilterChain filterChain)
            throws java.io.IOException, javax.servlet.ServletException {
        if (bean != null) {
            // Arguments, the chain and any IOException or ServletException pass through unchanged.
            arc$delegate().doFilter(servletRequest, servletResponse, filterChain);
        } else {
            super.doFilter(servletRequest, servletResponse, filterChain);
        }
    }

    public void destroy() {
        if (bean != null) {
            arc$delegate().destroy();
        } else {
            super.destroy();
        }
    }
}
