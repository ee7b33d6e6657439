/*
 * Describes the IdsResourceImpl component to the Arc container: its exposed types, application
 * scope and identity, and how to build an instance. create constructs an IdsResourceImpl_Subclass
 * with two interceptors and then injects RegistryStorage into its storage field. get(context)
 * instead hands out a single client proxy, made lazily, which later asks the active context for
 * the real instance. Equality comes from a fixed identifier string rather than from object
 * identity.
 */
package io.torridex.registry.rest.v2;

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

public class IdsResourceImpl_Bean implements InjectableBean, Supplier {
    /**
     * Unmodifiable set of the three types the bean can be injected as, filled once in the
     * constructor.
     */
    private final Set types;
    /**
     * Yields the reference provider used to fill the storage field in create.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Yields the first interceptor; passed before the second one to the subclass constructor.
     */
    private final Supplier interceptorProviderSupplier2;
    private final Supplier interceptorProviderSupplier3;
    /**
     * Cached client proxy; volatile so a proxy written by one thread is seen by others.
     */
    private volatile IdsResourceImpl_ClientProxy proxy;

    /**
     * Check-then-set without a lock: two racing threads can each build a proxy, and the later
     * write is the one kept.
     */
    private IdsResourceImpl_ClientProxy proxy() {
        IdsResourceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new IdsResourceImpl_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    public IdsResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3) {
        try {
            // Types are resolved through the thread context class loader and initialized (true) on
            // load.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            HashSet typeSet = new HashSet();
            Class type = Class.forName("io.torridex.registry.rest.v2.IdsResourceImpl", true, contextClassLoader);
            ((Set)typeSet).add(type);
            Class interfaceType = Class.forName("io.torridex.registry.rest.v2.IdsResource", true, contextClassLoader);
            ((Set)typeSet).add(interfaceType);
            type = Class.forName("java.lang.Object", true, contextClassLoader);
            ((Set)typeSet).add(type);
            // Wrapped as unmodifiable so getTypes callers cannot change the bean's type set.
            this.types = Collections.unmodifiableSet((Set)typeSet);
        } catch (Throwable thrown) {
            // Rethrows any failure, including a checked ClassNotFoundException, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "5cc4daf8a31cabd20e2bfcc081f7b9b8eee610f5";
    }

    /**
     * Returns the bean itself, so it can be handed out as its own Supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Interceptors are fetched first because the subclass constructor needs them; field injection
     * can only follow construction.
     */
    public IdsResourceImpl create(CreationalContext context) {
        try {
            Object supplied = this.interceptorProviderSupplier2.get();
            Object secondSupplied = this.interceptorProviderSupplier3.get();
            IdsResourceImpl_Subclass instance = new IdsResourceImpl_Subclass(context, (InjectableInterceptor)supplied, (InjectableInterceptor)secondSupplied);
            CreationalContextImpl childContext = null;

            try {
                supplied = this.injectProviderSupplier1.get();
                // The storage reference is obtained under a child of the given context, so
                // dependent objects made for it are recorded against this instance's context.
                childContext = CreationalContextImpl.child((InjectableReferenceProvider)supplied, context);
                instance.storage = (RegistryStorage)((InjectableReferenceProvider)supplied).get(childContext);
                return instance;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v2.IdsResourceImpl.storage", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores the context and returns the shared proxy; the real instance is built through create
     * when the proxy first needs it.
     */
    public IdsResourceImpl get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return IdsResourceImpl.class;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal, even an object of another
     * class.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "5cc4daf8a31cabd20e2bfcc081f7b9b8eee610f5".equals(((InjectableBean)other).getIdentifier());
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

    /**
     * Fixed value, independent of the bean's state.
     */
    public int hashCode() {
        return 908249222;
    }

    /**
     * Callers infer T as an unchecked type, so checked exceptions escape without a throws clause;
     * it never returns, and the RuntimeException return type lets call sites write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
        throw (T) thrown;
    }
}
