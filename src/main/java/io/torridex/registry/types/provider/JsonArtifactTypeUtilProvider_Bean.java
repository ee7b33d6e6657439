/*
 * Acts as the container's bean for the application-scoped JSON type-util provider. It records the
 * bean's type set and scope, builds new instances with `create`, and hands callers a lazily made
 * client proxy from `get(CreationalContext)`. `create` builds an interceptor-aware subclass and
 * injects its JSON content extractor. Equality goes by the identifier string, so any
 * `InjectableBean` reporting the same identifier counts as equal.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.extract.JsonContentExtractor;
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

public class JsonArtifactTypeUtilProvider_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier interceptorProviderSupplier2;
    /**
     * Volatile so a proxy built on one thread is seen fully by others; it stays null until the
     * first `proxy()` call.
     */
    private volatile JsonArtifactTypeUtilProvider_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return use the same value; two
     * racing threads could each build a proxy, and the later write is what stays stored.
     */
    private JsonArtifactTypeUtilProvider_ClientProxy proxy() {
        JsonArtifactTypeUtilProvider_ClientProxy currentProxy = this.proxy;
        if (currentProxy == null) {
            currentProxy = new JsonArtifactTypeUtilProvider_ClientProxy(this);
            this.proxy = currentProxy;
        }

        return currentProxy;
    }

    public JsonArtifactTypeUtilProvider_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            HashSet typeSet = new HashSet();
            // Each type is loaded through the context class loader with initialization on, and any
            // failure, checked or not, is rethrown unchanged by `rethrow$`.
            Class typeClass = Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider", true, contextClassLoader);
            typeSet.add(typeClass);
            typeClass = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, contextClassLoader);
            typeSet.add(typeClass);
            typeClass = Class.forName("java.lang.Object", true, contextClassLoader);
            typeSet.add(typeClass);
            typeClass = Class.forName("io.torridex.registry.types.provider.JsonArtifactTypeUtilProvider", true, contextClassLoader);
            typeSet.add(typeClass);
            // Wrapped as unmodifiable, so callers of `getTypes` cannot change the set the
            // container matches injection points against.
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "0eb49afcf8c6d78f6ad4c9b8f02d2260209913a1";
    }

    /**
     * As a `Supplier` this yields the bean object itself, not a provider instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Fetches the interceptor before building the subclass, which needs it at construction. The
     * extractor is then resolved in a child of `context`, so its dependent instances belong to
     * this provider's creation. Any `RuntimeException` from that step is wrapped with a message
     * naming the field being injected.
     */
    public JsonArtifactTypeUtilProvider create(CreationalContext context) {
        InjectableInterceptor interceptor = (InjectableInterceptor)this.interceptorProviderSupplier2.get();
        JsonArtifactTypeUtilProvider provider = new JsonArtifactTypeUtilProvider_Subclass(context, interceptor);
        try {
            InjectableReferenceProvider extractorProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(extractorProvider, context);
            provider.extractor = (JsonContentExtractor)extractorProvider.get(childContext);
            return provider;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.content.extract.JsonContentExtractor io.torridex.registry.types.provider.JsonArtifactTypeUtilProvider.extractor", e);
        }
    }

    /**
     * Ignores `context` and returns the shared proxy; the real instance is made through `create`
     * only when the proxy delegates a call.
     */
    public JsonArtifactTypeUtilProvider get(CreationalContext context) {
        return (JsonArtifactTypeUtilProvider)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return JsonArtifactTypeUtilProvider.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Two bean objects are equal whenever their identifiers match, even if they are
            // different objects.
            return other instanceof InjectableBean ? "0eb49afcf8c6d78f6ad4c9b8f02d2260209913a1".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    /**
     * Fixed value, independent of any field.
     */
    public int hashCode() {
        return 799745983;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
