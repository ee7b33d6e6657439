/*
 * Describes RegistryQuarkusMain to the container as a Singleton bean carrying the QuarkusMain
 * stereotype. create simply calls the no-argument constructor. get does not use a proxy but asks
 * the active Singleton context for the instance each time, leaving creation and reuse to that
 * context.
 */
package io.torridex.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/*
 * ArC generated bean
 */
public class RegistryQuarkusMain_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Holds QuarkusMain only, reported through getStereotypes.
     */
    private final Set stereotypes;

    public RegistryQuarkusMain_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types0 = new HashSet();
            types0.add(Class.forName("io.torridex.registry.RegistryQuarkusMain", true, classLoader));
            types0.add(Class.forName("java.lang.Object", true, classLoader));
            types = Collections.unmodifiableSet(types0);
            Set stereotypes0 = new HashSet();
            stereotypes0.add(QuarkusMain.class);
            stereotypes = Collections.unmodifiableSet(stereotypes0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override()
    public String getIdentifier() {
        return "6619673a69cb7872fe5fab51ef85142e2f37cce0";
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public RegistryQuarkusMain create(CreationalContext creationalContext) {
        RegistryQuarkusMain instance = new RegistryQuarkusMain();
        return instance;
    }

    @Override()
    public RegistryQuarkusMain get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // A fresh creational context for this bean is built on each call; the creationalContext
        // argument passed in is not used.
        CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        // Singleton beans get no client proxy here, so the returned object is the context's own
        // instance.
        return (RegistryQuarkusMain) ((Context) container.getActiveContext(Singleton.class)).get((Contextual) this, (CreationalContext) ctx);
    }

    public Set getTypes() {
        return types;
    }

    @Override()
    public Class getScope() {
        // Singleton rather than ApplicationScoped, matching the direct lookup in get instead of a
        // proxy.
        return Singleton.class;
    }

    public Set getStereotypes() {
        return stereotypes;
    }

    public Class getBeanClass() {
        return RegistryQuarkusMain.class;
    }

    @Override()
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                // Any InjectableBean with the same identifier is equal to this one; null and other
                // objects are not.
                return "6619673a69cb7872fe5fab51ef85142e2f37cce0".equals(((InjectableBean) obj).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override()
    public int hashCode() {
        return -1639938055;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Casting to the type parameter lets a checked Throwable from the constructor's class
        // loading leave without a throws clause.
        throw (T) t;
    }
}
