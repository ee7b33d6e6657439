package io.torridex.registry.ui.servlets;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Client proxy for the application scoped bean {@link RedirectFilter}.
 */
public class RedirectFilter_ClientProxy extends RedirectFilter implements ClientProxy {

    private final RedirectFilter_Bean bean;
    private final InjectableContext context;

    public RedirectFilter_ClientProxy(RedirectFilter_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private RedirectFilter delegate() {
        InjectableBean<RedirectFilter> bean = this.bean;
        return ClientProxies.<RedirectFilter> getApplicationScopedDelegate(context, bean);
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
    public void init(FilterConfig config) throws ServletException {
        // Fall back to the superclass if the bean is not set
        if (bean != null) {
            delegate().init(config);
        } else {
            super.init(config);
        }
    }

    @Override
    public void init() {
        // Fall back to the superclass if the bean is not set
        if (bean != null) {
            delegate().init();
        } else {
            super.init();
        }
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // Fall back to the superclass if the bean is not set
        if (bean != null) {
            delegate().doFilter(request, response, chain);
        } else {
            super.doFilter(request, response, chain);
        }
    }

    @Override
    public void destroy() {
        // Fall back to the superclass if the bean is not set
        if (bean != null) {
            delegate().destroy();
        } else {
            super.destroy();
        }
    }

}
