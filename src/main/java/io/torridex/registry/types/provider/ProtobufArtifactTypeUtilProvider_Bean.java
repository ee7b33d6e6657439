/*
 * Describes a provider bean to the container: its bean types, application scope, bean class and
 * identity, and how instances are made. create builds an intercepted
 * ProtobufArtifactTypeUtilProvider_Subclass with an interceptor taken from the supplier given at
 * construction. get(CreationalContext) hands out a lazily built client proxy instead of a direct
 * instance. Equality depends only on the identifier string.
 */
package io.torridex.registry.types.provider;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ProtobufArtifactTypeUtilProvider_Bean implements InjectableBean, Supplier {

    private final Supplier interceptorProviderSupplier;
    /**
     * Built on first request by proxy(). It is volatile, so a proxy stored by one thread is
     * visible to other threads.
     */
    private volatile ProtobufArtifactTypeUtilProvider_ClientProxy proxy;
    private final Set types;

    /**
     * Reads the field once into a local, so the null check and the returned value use the same
     * reference.
     */
    private ProtobufArtifactTypeUtilProvider_ClientProxy proxy() {
        ProtobufArtifactTypeUtilProvider_ClientProxy v = proxy;
        if (v == null) {
            v = new ProtobufArtifactTypeUtilProvider_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public ProtobufArtifactTypeUtilProvider_Bean(Supplier interceptorProviderSupplier) {
        try {
            // Classes are loaded and initialized through the thread's context class loader. Any
            // failure, such as a missing class, is rethrown unchecked by rethrow.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.interceptorProviderSupplier = interceptorProviderSupplier;
            Set<Class<?>> types = new HashSet<>();
            Class<?> type0 = Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider", true, cl);
            types.add(type0);
            Class<?> type1 = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, cl);
            types.add(type1);
            Class<?> type2 = Class.forName("io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider", true, cl);
            types.add(type2);
            Class<?> type3 = Class.forName("java.lang.Object", true, cl);
            types.add(type3);
            // Wrapped read-only, so getTypes can return the same four-element set to every caller.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "fda18097e32b1edeb1ddee3590672a613d236c99";
    }

    @Override
    public Object get() {
        // As a Supplier, this bean hands out itself.
        return this;
    }

    @Override
    public io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider create(CreationalContext creationalContext) {
        // The supplier is queried on each create call, and its result must be an
        // InjectableInterceptor or the cast fails.
        Object interceptorProvider = interceptorProviderSupplier.get();
        io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass t = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass(creationalContext, (InjectableInterceptor)interceptorProvider);
        return t;
    }

    @Override
    public io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ProtobufArtifactTypeUtilProvider.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return "fda18097e32b1edeb1ddee3590672a613d236c99".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1423038551;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass through
        // unwrapped. The method never returns; its return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
