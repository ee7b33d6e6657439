/*
 * Describes the application-scoped search resource to the container: it reports the bean's types,
 * scope and identity, builds intercepted instances with their storage dependency injected, and
 * hands out a shared client proxy. create() makes the real intercepted object, while get(context)
 * returns the proxy instead.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.storage.RegistryStorage;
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

public class SearchResourceImpl_Bean implements InjectableBean,Supplier {

    private final Set types;
    /**
     * Made lazily on first request and kept in a volatile field so readers on other threads see
     * the stored proxy.
     */
    private volatile SearchResourceImpl_ClientProxy proxy;

    private SearchResourceImpl_ClientProxy proxy() {
        SearchResourceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SearchResourceImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier injectProviderSupplier;
    private final Supplier firstInterceptorSupplier;
    private final Supplier secondInterceptorSupplier;

    public SearchResourceImpl_Bean(Supplier injectProviderSupplier,Supplier firstInterceptorSupplier,Supplier secondInterceptorSupplier) {
        try {
            // Type classes are loaded and initialized through the thread's context class loader.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            this.firstInterceptorSupplier = firstInterceptorSupplier;
            this.secondInterceptorSupplier = secondInterceptorSupplier;
            Class implClass = Class.forName("io.torridex.registry.rest.v1.SearchResourceImpl", true, loader);
            HashSet set = new HashSet();
            ((Set) set).add(implClass);
            Class resourceClass = Class.forName("io.torridex.registry.rest.v1.SearchResource", true, loader);
            ((Set) set).add(resourceClass);
            Class objectClass = Class.forName("java.lang.Object", true, loader);
            ((Set) set).add(objectClass);
            // The type set is wrapped unmodifiable so getTypes can return it directly without
            // callers changing it.
            this.types = Collections.unmodifiableSet((Set) set);
        }
        catch (Throwable t) {
            // Any failure, such as a class not being found, is rethrown unchecked with its
            // original type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "ad812808939a3dd0e80c6f9f7c64196c06b9823d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SearchResourceImpl create(CreationalContext context) {
        try {
            Object interceptorOne = firstInterceptorSupplier.get();
            Object interceptorTwo = secondInterceptorSupplier.get();
            // The subclass is built first, with both interceptors, so the returned object is the
            // intercepted form.
            SearchResourceImpl instance = new SearchResourceImpl_Subclass(context,(InjectableInterceptor) interceptorOne,(InjectableInterceptor) interceptorTwo);
            try {
                Object injectionProvider = injectProviderSupplier.get();
                // The storage reference is obtained in a child creational context of the provider,
                // then assigned straight to the field.
                CreationalContextImpl childContext = CreationalContextImpl.child(((InjectableReferenceProvider) injectionProvider), context);
                instance.registryStorage = ((RegistryStorage) ((InjectableReferenceProvider) injectionProvider).get(childContext));
            }
            catch (RuntimeException e) {
                // An injection failure is wrapped with a message naming the target field.
                throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v1.SearchResourceImpl.registryStorage", e);
            }
            return instance;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public SearchResourceImpl get(CreationalContext context) {
        // Callers get the shared proxy, not the instance from create, so each call goes through a
        // context lookup.
        return (SearchResourceImpl) proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SearchResourceImpl.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Equality goes only by the fixed identifier, so any bean reporting the same
            // identifier counts as equal.
            return "ad812808939a3dd0e80c6f9f7c64196c06b9823d".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the identifier-based equals.
        return 2105882067;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
