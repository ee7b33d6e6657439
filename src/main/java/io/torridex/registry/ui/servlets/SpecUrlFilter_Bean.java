/*
 * Describes the application-scoped SpecUrlFilter to the ArC container. Lookups through
 * get(CreationalContext) never build the filter; they return one lazily made
 * SpecUrlFilter_ClientProxy that wraps this bean. create is the only place a real SpecUrlFilter is
 * constructed. The type set is resolved once in the constructor, and equality and hashing follow
 * the identifier string.
 */
package io.torridex.registry.ui.servlets;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Application scoped bean for {@link SpecUrlFilter}.
 * <p>
 * Bean identifier: b0062a1e14b08a193ae3872ca62b3985d74459f4
 * <p>
 * Supported types: [interface javax.servlet.Filter,class java.lang.Object,class io.torridex.registry.ui.servlets.SpecUrlFilter]
 */
public class SpecUrlFilter_Bean implements InjectableBean<SpecUrlFilter>, Supplier<Object> {

    private final Set<Type> types;

    /**
     * Volatile so that a proxy written by one thread is seen fully built by other threads.
     */
    private volatile SpecUrlFilter_ClientProxy clientProxy;

    private SpecUrlFilter_ClientProxy proxy() {
        // The field is read into a local once, so the null check and the returned value see the
        // same field state; the proxy is created on the first call and kept for later ones.
        SpecUrlFilter_ClientProxy v = clientProxy;
        if (v == null) {
            v = new SpecUrlFilter_ClientProxy(this);
            clientProxy = v;
        }
        return v;
    }

    public SpecUrlFilter_Bean() {
        try {
            // Each class is loaded and initialized through the context class loader; a failure
            // propagates unchecked via rethrow and aborts construction.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("javax.servlet.Filter", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.torridex.registry.ui.servlets.SpecUrlFilter", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "b0062a1e14b08a193ae3872ca62b3985d74459f4";
    }

    @Override
    public Object get() {
        return (Object) this;
    }

    @Override
    public SpecUrlFilter create(CreationalContext<SpecUrlFilter> creationalContext) {
        return new SpecUrlFilter();
    }

    @Override
    public SpecUrlFilter get(CreationalContext<SpecUrlFilter> creationalContext) {
        // The creational context is ignored: every caller gets the cached proxy, not a new
        // instance.
        return proxy();
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<SpecUrlFilter> getBeanClass() {
        return SpecUrlFilter.class;
    }

    @Override
    public boolean equals(Object data) {
        if (this == data) {
            return true;
        }
        if (data == null) {
            return false;
        }
        if (data instanceof InjectableBean) {
            return this.getIdentifier().equals(((InjectableBean<?>)data).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1120941074;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
