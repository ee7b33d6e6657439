/*
 * Describes the application-scoped ArtifactIdGeneratorImpl to the ArC container, exposing it as
 * itself, as Object and as the ArtifactIdGenerator interface. get(CreationalContext) returns a
 * cached ArtifactIdGeneratorImpl_ClientProxy built from this bean on first use. create is where an
 * actual ArtifactIdGeneratorImpl is made with its no-argument constructor. Identity for equals and
 * hashCode rests on the fixed identifier string.
 */
package io.torridex.registry.util;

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
 * Application scoped bean for {@link ArtifactIdGeneratorImpl}.
 * <p>
 * Bean identifier: 4728b9134a64233e6f514c9de7b30bafc86a0a59
 * <p>
 * Supported types: [class io.torridex.registry.util.ArtifactIdGeneratorImpl,class java.lang.Object,interface io.torridex.registry.util.ArtifactIdGenerator]
 */
public class ArtifactIdGeneratorImpl_Bean implements InjectableBean<ArtifactIdGeneratorImpl>, Supplier<Object> {

    private final Set<Type> types;

    /**
     * This is null until the first proxy() call; volatile so the published proxy is visible across
     * threads.
     */
    private volatile ArtifactIdGeneratorImpl_ClientProxy clientProxy;

    private ArtifactIdGeneratorImpl_ClientProxy proxy() {
        ArtifactIdGeneratorImpl_ClientProxy v = clientProxy;
        if (v == null) {
            v = new ArtifactIdGeneratorImpl_ClientProxy(this);
            clientProxy = v;
        }
        return v;
    }

    public ArtifactIdGeneratorImpl_Bean() {
        try {
            // Listing ArtifactIdGenerator here is what lets the bean be matched by that interface
            // type; if any class fails to load or initialize, rethrow passes the error out
            // unchanged.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.torridex.registry.util.ArtifactIdGeneratorImpl", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.torridex.registry.util.ArtifactIdGenerator", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "4728b9134a64233e6f514c9de7b30bafc86a0a59";
    }

    @Override
    public Object get() {
        return (Object) this;
    }

    @Override
    public ArtifactIdGeneratorImpl create(CreationalContext<ArtifactIdGeneratorImpl> creationalContext) {
        return new ArtifactIdGeneratorImpl();
    }

    @Override
    public ArtifactIdGeneratorImpl get(CreationalContext<ArtifactIdGeneratorImpl> creationalContext) {
        // Returns the shared proxy whatever the context, so repeated lookups yield the same
        // object.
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
    public Class<ArtifactIdGeneratorImpl> getBeanClass() {
        return ArtifactIdGeneratorImpl.class;
    }

    @Override
    public boolean equals(Object data) {
        if (this == data) {
            return true;
        }
        if (data == null) {
            return false;
        }
        // Compares by identifier against any InjectableBean, not just instances of this class.
        if (data instanceof InjectableBean) {
            return this.getIdentifier().equals(((InjectableBean<?>)data).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -957012523;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates even when it
        // is checked; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
