/*
 * Describes the application-scoped SystemResourceImpl bean to the Quarkus ArC container: its
 * types, scope, class and identity. create builds a real instance, an intercepting subclass with
 * its system field injected, while get(CreationalContext) only hands out one lazily made client
 * proxy and never calls create. The proxy reaches the real instance through the container's
 * application context. The three suppliers given to the constructor are stored and then read only
 * inside create, so the providers they yield are fetched again on every build.
 */
package io.torridex.registry.rest.v2;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SystemResourceImpl_Bean implements InjectableBean, Supplier {
    /**
     * Holds the three types under which the bean can be resolved: SystemResource, Object and
     * SystemResourceImpl. It is fixed once the constructor finishes.
     */
    private final Set types;
    /**
     * Made on first use by proxy(). It is volatile so a proxy set by one thread is seen whole by
     * others.
     */
    private volatile SystemResourceImpl_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier interceptorProviderSupplier3;
    private final Supplier interceptorProviderSupplier2;

    /**
     * Reads the field once into a local so the null check and the return see the same value. The
     * first caller creates the proxy and stores it, and later callers reuse it.
     */
    private SystemResourceImpl_ClientProxy proxy() {
        SystemResourceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SystemResourceImpl_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    /**
     * Loads each type with initialization through the thread's context class loader. A missing
     * class stops construction with the original ClassNotFoundException, thrown unchecked through
     * rethrow$.
     */
    public SystemResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3) {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
        this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
        HashSet typeSet = new HashSet();

        Class type;
        try {
            type = Class.forName("io.torridex.registry.rest.v2.SystemResource", true, contextClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }

        typeSet.add(type);

        try {
            type = Class.forName("java.lang.Object", true, contextClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }

        typeSet.add(type);

        try {
            type = Class.forName("io.torridex.registry.rest.v2.SystemResourceImpl", true, contextClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }

        typeSet.add(type);
        // Wrapped as unmodifiable so callers of getTypes cannot change what the bean is resolved
        // by.
        this.types = Collections.unmodifiableSet(typeSet);
    }

    /**
     * The same fixed string is used by equals, so it serves as this bean's identity in the
     * container.
     */
    public String getIdentifier() {
        return "e5c042066eb3eb0d3696e10358e3b09374457d7e";
    }

    /**
     * As a Supplier the bean returns itself, which lets it be passed wherever a supplier of the
     * bean is expected.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a new instance on each call. The interceptors are fetched first because the subclass
     * constructor builds its interceptor chain from them before any field is injected.
     */
    public SystemResourceImpl create(CreationalContext context) {
        Object interceptor = this.interceptorProviderSupplier2.get();
        Object interceptor1 = this.interceptorProviderSupplier3.get();
        // Supplier2 goes in as the first interceptor argument and supplier3 as the second. The
        // subclass puts the second one first in its chain.
        SystemResourceImpl instance = new SystemResourceImpl_Subclass(context, (InjectableInterceptor)interceptor, (InjectableInterceptor)interceptor1);

        try {
            Object provider = this.injectProviderSupplier1.get();
            // A child creational context ties the injected dependency to this instance's context,
            // so it can be destroyed along with the instance.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            instance.system = (io.torridex.registry.System)((InjectableReferenceProvider)provider).get(childContext);
        } catch (RuntimeException e) {
            // Wraps any failure with the name of the field being injected. The half-built instance
            // is then dropped, because the exception leaves create.
            throw new RuntimeException("Error injecting io.torridex.registry.System io.torridex.registry.rest.v2.SystemResourceImpl.system", e);
        }

        return instance;
    }

    /**
     * Always returns the shared client proxy, never a new instance. The real object is created
     * later by the container through create.
     */
    public SystemResourceImpl get(CreationalContext context) {
        return (SystemResourceImpl)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SystemResourceImpl.class;
    }

    /**
     * Two beans are equal when both are InjectableBean and report the same identifier, even if
     * they are different objects.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "e5c042066eb3eb0d3696e10358e3b09374457d7e".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * A fixed constant. It agrees with equals, because beans that are equal share one identifier
     * and so one hash.
     */
    public int hashCode() {
        return -1069437037;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(e) so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}
