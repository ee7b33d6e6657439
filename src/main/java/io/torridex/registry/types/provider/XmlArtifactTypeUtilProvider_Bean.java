/*
 * Describes the application-scoped XmlArtifactTypeUtilProvider bean to the container: its type
 * set, scope, bean class and identifier. Callers of get receive a lazily built client proxy.
 * create builds the actual instance as an XmlArtifactTypeUtilProvider_Subclass wired to the
 * interceptor taken from the supplier. Two bean descriptors count as equal exactly when their
 * identifier strings match.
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

public class XmlArtifactTypeUtilProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * A volatile cached proxy, so a proxy written by one thread is seen fully built by the others.
     */
    private volatile XmlArtifactTypeUtilProvider_ClientProxy proxy;

    private final Supplier interceptorProviderSupplier;

    private XmlArtifactTypeUtilProvider_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        XmlArtifactTypeUtilProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new XmlArtifactTypeUtilProvider_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public XmlArtifactTypeUtilProvider_Bean(Supplier interceptorProviderSupplier1) {
        try {
            // Each type is loaded and initialized through the current thread's context class
            // loader.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.interceptorProviderSupplier = interceptorProviderSupplier1;
            Set typeClosure = new HashSet();
            Class abstractProviderType = Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider", true, cl);
            typeClosure.add(abstractProviderType);
            Class providerType = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, cl);
            typeClosure.add(providerType);
            Class objectType = Class.forName("java.lang.Object", true, cl);
            typeClosure.add(objectType);
            Class xmlProviderType = Class.forName("io.torridex.registry.types.provider.XmlArtifactTypeUtilProvider", true, cl);
            typeClosure.add(xmlProviderType);
            this.types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getIdentifier() {
        return "da3094883c43753892502853fce4b881767a2e0f";
    }

    public Object get() {
        return this;
    }

    public XmlArtifactTypeUtilProvider create(CreationalContext context) {
        // The supplier is asked for the interceptor on every create call.
        Object interceptor = interceptorProviderSupplier.get();
        return new XmlArtifactTypeUtilProvider_Subclass(context, ((InjectableInterceptor) interceptor));
    }

    /**
     * Returns the shared proxy, not a new instance; the context argument is not used.
     */
    public XmlArtifactTypeUtilProvider get(CreationalContext creationalContext) {
        return (XmlArtifactTypeUtilProvider) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return XmlArtifactTypeUtilProvider.class;
    }

    /**
     * A constant hash stays consistent with equals, because equal descriptors share one
     * identifier.
     */
    public int hashCode() {
        return -1707183060;
    }

    /**
     * Any InjectableBean that reports the same identifier is equal, even if it is a different
     * descriptor object.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (obj instanceof InjectableBean) {
                    return "da3094883c43753892502853fce4b881767a2e0f".equals(((InjectableBean) obj).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
