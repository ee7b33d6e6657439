/*
 * Describes the AppConfiguration bean to the ArC container: its bean types, application scope,
 * identity and how instances are made. create builds a plain AppConfiguration with no injection.
 * get instead hands every caller one lazily built AppConfiguration_ClientProxy that forwards to
 * the scoped instance, so callers never hold the real object directly.
 */
package io.torridex.registry;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/*
 * ArC generated bean
 */
public class AppConfiguration_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Cached proxy; volatile so a proxy stored by one thread is seen by others reading the field.
     */
    private volatile AppConfiguration_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return use the same value, and
     * builds and stores a proxy only when none is cached yet.
     */
    private AppConfiguration_ClientProxy proxy() {
        AppConfiguration_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AppConfiguration_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public AppConfiguration_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types0 = new HashSet();
            types0.add(Class.forName("io.torridex.registry.AppConfiguration", true, classLoader));
            types0.add(Class.forName("java.lang.Object", true, classLoader));
            types = Collections.unmodifiableSet(types0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override()
    public String getIdentifier() {
        return "1a1bdd81db7176cd67d9e854c041ef79fd072601";
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public AppConfiguration create(CreationalContext creationalContext) {
        AppConfiguration instance = new AppConfiguration();
        return instance;
    }

    @Override()
    public AppConfiguration get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than calling create; the creational context argument is
        // ignored.
        return (AppConfiguration) proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override()
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AppConfiguration.class;
    }

    @Override()
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                // Equality depends only on the identifier, so any InjectableBean reporting the
                // same identifier counts as equal.
                return "1a1bdd81db7176cd67d9e854c041ef79fd072601".equals(((InjectableBean) obj).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override()
    public int hashCode() {
        return 968375761;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
