/*
 * Describes ResourceCacheControlFilter to the ArC container. The constructor resolves the filter
 * class, javax.servlet.Filter and Object into a fixed type set. Because the bean declares no
 * scope, get(CreationalContext) builds a fresh filter through create on every call. Beans compare
 * equal by identifier string, so equals, hashCode and getIdentifier must stay in step. The
 * no-argument get returns this bean itself to Supplier callers.
 */
package io.torridex.registry.ui.servlets;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for {@link ResourceCacheControlFilter}.
 * <p>
 * Bean identifier: 317ad28ea6f1518997dd4338311524608ce1eb3e
 * <p>
 * Supported types: [class io.torridex.registry.ui.servlets.ResourceCacheControlFilter,interface javax.servlet.Filter,class java.lang.Object]
 */
public class ResourceCacheControlFilter_Bean implements InjectableBean<ResourceCacheControlFilter>, Supplier<Object> {

    private final Set<Type> types;

    public ResourceCacheControlFilter_Bean() {
        try {
            // Class.forName with true also initializes each class; any lookup or initializer
            // failure leaves the constructor unchanged through rethrow, so the bean is never
            // constructed.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.torridex.registry.ui.servlets.ResourceCacheControlFilter", true, classLoader));
            types.add(Class.forName("javax.servlet.Filter", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "317ad28ea6f1518997dd4338311524608ce1eb3e";
    }

    @Override
    public Object get() {
        return (Object) this;
    }

    @Override
    public ResourceCacheControlFilter create(CreationalContext<ResourceCacheControlFilter> creationalContext) {
        return new ResourceCacheControlFilter();
    }

    @Override
    public ResourceCacheControlFilter get(CreationalContext<ResourceCacheControlFilter> creationalContext) {
        ResourceCacheControlFilter result = create(creationalContext);
        // The new instance is returned as is when nothing dependent was created along with it;
        // otherwise it is registered with the parent context so those dependents are tracked with
        // it.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return result;
        }
        CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
        return result;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<ResourceCacheControlFilter> getBeanClass() {
        return ResourceCacheControlFilter.class;
    }

    @Override
    public boolean equals(Object data) {
        if (this == data) {
            return true;
        }
        if (data == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, even one of a different
        // class.
        if (data instanceof InjectableBean) {
            return this.getIdentifier().equals(((InjectableBean<?>)data).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The value is constant for this class, matching equality that rests on the constant
        // identifier.
        return -1748155706;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
