/*
 * Stands in for the application-scoped BaseHrefFilter. Because it subclasses the filter, it can be
 * injected anywhere a BaseHrefFilter is expected. Each Filter method and toString forward to the
 * instance that ClientProxies.getApplicationScopedDelegate returns from the context captured at
 * construction. That instance is looked up again on every call, not cached in the proxy.
 */
package io.torridex.registry.ui.servlets;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseHrefFilter_ClientProxy extends BaseHrefFilter implements
        ClientProxy
{

    private final BaseHrefFilter_Bean bean;

    private final InjectableContext context;

    public BaseHrefFilter_ClientProxy( BaseHrefFilter_Bean bean )
    {
        this.bean = bean;
        // Fetched once, for the scope the bean reports (ApplicationScoped), and reused for every
        // delegate lookup.
        this.context = (InjectableContext) Arc.container().getActiveContext(bean.getScope());
    }

    private BaseHrefFilter arc$delegate()
    {
        BaseHrefFilter_Bean bean = this.bean;
        return (BaseHrefFilter) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    @Override
    public Object arc_contextualInstance()
    {
        // Returns the resolved filter, never the proxy itself.
        return arc$delegate();
    }

    public InjectableBean arc_bean()
    {
        return bean;
    }

    @Override
    public String toString()
    {
        // bean is still null while BaseHrefFilter's own constructor runs, because subclass fields
        // are assigned only after the superclass constructor returns. Any overridden method called
        // at that point falls back to the superclass code instead of looking up a delegate.
        if (this.bean != null)
        {
            return this.arc$delegate().toString();
        }
        else
        {
            return super.toString();
        }
    }

    @Override
    public void init(javax.servlet.FilterConfig config)
        throws javax.servlet.ServletException
    {
        if (bean != null)
        {
            arc$delegate().init(config);
        }
        else
        {
            super.init(config);
        }

    }

    @Override
    public void doFilter(javax.servlet.ServletRequest request,javax.servlet.ServletResponse response,javax.servlet.FilterChain chain)
        throws java.io.IOException,
             javax.servlet.ServletException
    {
        if (bean != null)
        {
            arc$delegate().doFilter(request,response,chain);
        }
        else
        {
            super.doFilter(request,response,chain);
        }
    }

    @Override
    public void destroy()
    {
        if (bean != null)
        {
            arc$delegate().destroy();
        }
        else
        {
            super.destroy();
        }

    }
}
