/*
 * Describes the KConnectArtifactTypeUtilProvider bean to the Quarkus ArC container: its
 * identifier, its application scope, its bean class and the four classes it can be injected as.
 * create builds a new intercepted KConnectArtifactTypeUtilProvider_Subclass with the interceptor
 * taken from the supplier. get(context) hands out a client proxy that is created on first use. Two
 * beans compare equal when their identifiers match.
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

public class KConnectArtifactTypeUtilProvider_Bean implements InjectableBean,Supplier {

    private final Set types;

    /**
     * Created on the first call to proxy(); the field is volatile so that a proxy assigned by one
     * thread is visible to other threads.
     */
    private volatile KConnectArtifactTypeUtilProvider_ClientProxy proxy;

    private final Supplier interceptorProviderSupplier;

    private KConnectArtifactTypeUtilProvider_ClientProxy proxy() {
        KConnectArtifactTypeUtilProvider_ClientProxy v = this.proxy;
        if (v == null) {
            v = new KConnectArtifactTypeUtilProvider_ClientProxy(this);
            this.proxy = v;
        }
        return v;
    }

    public KConnectArtifactTypeUtilProvider_Bean(Supplier interceptorProviderSupplier) {
        try {
            HashSet hashSet = null;
            ClassLoader classLoader = null;
            Class class1 = null;
            Class class2 = null;
            Class class3 = null;
            Class class4 = null;
            // Type classes are loaded through the current thread's context class loader and
            // initialized (the true argument), so a class that cannot be loaded makes construction
            // fail.
            classLoader = Thread.currentThread().getContextClassLoader();
            this.interceptorProviderSupplier = interceptorProviderSupplier;
            hashSet = new HashSet();
            class1 = Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider",true,classLoader);
            hashSet.add(class1);
            class2 = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider",true,classLoader);
            hashSet.add(class2);
            class3 = Class.forName("io.torridex.registry.types.provider.KConnectArtifactTypeUtilProvider",true,classLoader);
            hashSet.add(class3);
            class4 = Class.forName("java.lang.Object",true,classLoader);
            hashSet.add(class4);
            // The set is wrapped as unmodifiable, so callers of getTypes cannot change it.
            this.types = Collections.unmodifiableSet(hashSet);
        } catch (Throwable undeclared) {
            // Passes any failure up unwrapped, including checked ClassNotFoundException.
            throw rethrow(undeclared);
        }
    }

    public String getIdentifier() {
        return "3a8ae3ce8295e1fb0f3b2aa44512de0ef63a0203";
    }

    public Object get() {
        return this;
    }

    public KConnectArtifactTypeUtilProvider create(CreationalContext context) {
        InjectableInterceptor injectableInterceptor = null;
        KConnectArtifactTypeUtilProvider kConnectArtifactTypeUtilProvider = null;
        // The interceptor is fetched from the supplier on each create call and given to the
        // subclass, which builds its interception metadata from it.
        injectableInterceptor = (InjectableInterceptor) this.interceptorProviderSupplier.get();
        kConnectArtifactTypeUtilProvider = new KConnectArtifactTypeUtilProvider_Subclass(context,injectableInterceptor);
        return kConnectArtifactTypeUtilProvider;
    }

    public KConnectArtifactTypeUtilProvider get(CreationalContext context) {
        // Returns the shared client proxy, not a new instance; the context argument is not used.
        return (KConnectArtifactTypeUtilProvider)((KConnectArtifactTypeUtilProvider)this.proxy());
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return KConnectArtifactTypeUtilProvider.class;
    }

    public boolean equals(Object other) {
        boolean v = true;
        if (this == other) {
            return v;
        }
        if (other == null) {
            return v = false;
        }
        if (other instanceof InjectableBean == false) {
            return v = false;
        }
        // Any InjectableBean that reports the same identifier string counts as equal, whatever its
        // class.
        v = "3a8ae3ce8295e1fb0f3b2aa44512de0ef63a0203".equals(((InjectableBean)other).getIdentifier());
        return v;
    }

    public int hashCode() {
        // Returns a fixed number, independent of any state.
        return 1963105191;
    }

    // Rethrows any throwable without wrapping it, even checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
