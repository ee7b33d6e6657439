/*
 * Describes RegistryStorageFacadeImpl to the Quarkus ArC container as an application-scoped bean,
 * reporting its identifier, scope, class and the types it can be injected as, and building
 * instances when asked. The constructor only stores four Supplier providers. create later calls
 * each provider to fill the new instance's cconfig, converter, rulesService and storage fields, in
 * that order. Callers asking through get(CreationalContext) receive one lazily built client proxy
 * instead of the instance, and that proxy finds the instance through the active application
 * context.
 */
package io.torridex.registry.ccompat.store;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RegistryStorageFacadeImpl_Bean implements InjectableBean, Supplier {
    @Override
    public String getIdentifier() {
        // Fixed identifier; equals compares beans by this string alone, so any InjectableBean
        // reporting the same identifier counts as equal whatever its class.
        return "8f940591d64ba39be96142f7eaf609cf8739978b";
    }

    @Override
    public RegistryStorageFacadeImpl get(CreationalContext ctx) {
        // Hands out the shared client proxy rather than an instance, so every injection point
        // holds the same proxy and the real instance is reached through the application context.
        return (RegistryStorageFacadeImpl) proxy();
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself, so it can be passed to other beans' constructors
        // as a provider, which they call and cast to InjectableReferenceProvider the way create
        // does here.
        return this;
    }

    @Override
    public RegistryStorageFacadeImpl create(CreationalContext ctx) {
        try {
            {
                // The instance's own constructor runs before any of its injected fields are set.
                RegistryStorageFacadeImpl bean = new io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl();

                try { // field injection
                    InjectableReferenceProvider prov;
                    CreationalContextImpl childCtx;

                    {
                        // Providers are called only here, not in the constructor, so each
                        // dependency is looked up when an instance is built.
                        prov = (InjectableReferenceProvider) cconfigProvider.get();
                        // A child creational context ties any dependent object created for this
                        // field to ctx, so it can be released together with the facade instance.
                        childCtx = CreationalContextImpl.child(prov, ctx);
                        bean.cconfig = (io.torridex.registry.ccompat.store.CCompatConfig) prov
                                .get(childCtx);

                    }

                } catch (RuntimeException e) {
                    // The wrapper names the field that failed and keeps the cause; a failure here
                    // leaves the later fields unset and the instance is never returned.
                    throw new RuntimeException(
                            "Error injecting io.torridex.registry.ccompat.store.CCompatConfig io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl.cconfig",
                            e);
                }

                try { // field injection
                    InjectableReferenceProvider prov;
                    CreationalContextImpl childCtx;

                    {
                        prov = (InjectableReferenceProvider) converterProvider.get();
                        childCtx = CreationalContextImpl.child(prov, ctx);
                        bean.converter = (io.torridex.registry.ccompat.store.FacadeConverter) prov
                                .get(childCtx);

                    }

                } catch (RuntimeException e) {
                    throw new RuntimeException(
                            "Error injecting io.torridex.registry.ccompat.store.FacadeConverter io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl.converter",
                            e);
                }

                try { // field injection
                    InjectableReferenceProvider prov;
                    CreationalContextImpl childCtx;

                    {
                        prov = (InjectableReferenceProvider) rulesServiceProvider.get();
                        childCtx = CreationalContextImpl.child(prov, ctx);
                        bean.rulesService = (io.torridex.registry.rules.RulesService) prov
                                .get(childCtx);

                    }

                } catch (RuntimeException e) {
                    throw new RuntimeException(
                            "Error injecting io.torridex.registry.rules.RulesService io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl.rulesService",
                            e);
                }

                try { // field injection
                    InjectableReferenceProvider prov;
                    CreationalContextImpl childCtx;

                    {
                        // storage is injected last, with the same wrap-and-name handling.
                        prov = (InjectableReferenceProvider) storageProvider.get();
                        childCtx = CreationalContextImpl.child(prov, ctx);
                        bean.storage = (io.torridex.registry.storage.RegistryStorage) prov.get(childCtx);

                    }

                } catch (RuntimeException e) {
                    throw new RuntimeException(
                            "Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl.storage",
                            e);
                }

                return bean;

            }
        } catch (Throwable t) {
            // Rethrows whatever escaped, including the wrapped RuntimeException above, with no
            // further wrapping; checked throwables pass through as they are.
            throw uncheckedThrowException(t);
        }
    }

    private final Supplier cconfigProvider;
    private final Supplier converterProvider;
    private final Supplier rulesServiceProvider;
    private final Supplier storageProvider;

    public RegistryStorageFacadeImpl_Bean(Supplier cconfigProvider, Supplier converterProvider,
            Supplier rulesServiceProvider, Supplier storageProvider) {
        try {
            // Types are loaded through the thread's context class loader with initialization
            // enabled, so the listed classes are initialized here.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.cconfigProvider = cconfigProvider;
            this.converterProvider = converterProvider;
            this.rulesServiceProvider = rulesServiceProvider;
            this.storageProvider = storageProvider;

            // Lists the types the bean can be injected as: the facade type, Object and the
            // implementation class; made unmodifiable so getTypes can return it directly.
            Set types = new HashSet();
            types.add(
                    // Type: io.torridex.registry.ccompat.store.RegistryStorageFacade
                    (Class) (Class) Class.forName("io.torridex.registry.ccompat.store.RegistryStorageFacade",
                            true, cl));
            types.add(
                    // Type: java.lang.Object
                    (Class) (Class) Class.forName("java.lang.Object", true, cl));
            types.add(
                    // Type: io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl
                    (Class) (Class) Class.forName("io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl",
                            true, cl));
            this.types = Collections.unmodifiableSet(types);

        } catch (Throwable t) {
            throw uncheckedThrowException(t);
        }
    }

    /**
     * volatile so a proxy built by one thread is seen complete by others.
     */
    private volatile RegistryStorageFacadeImpl_ClientProxy proxy;

    private RegistryStorageFacadeImpl_ClientProxy proxy() {
        RegistryStorageFacadeImpl_ClientProxy proxy = this.proxy;
        // No lock: concurrent first calls may each build a proxy and the last write wins, but
        // every proxy wraps this same bean and reaches the instance through the same scope.
        if (proxy == null) {
            proxy = new RegistryStorageFacadeImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // The client proxy reads this to pick the active context it delegates to.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl.class;
    }

    private final Set types;

    @Override
    public int hashCode() {
        // Constant, so every object of this class hashes alike.
        return 1557714660;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with an equal identifier is equal; other objects are not.
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    /**
     * Rethrows t unchanged; T is inferred as RuntimeException at call sites, so checked throwables
     * need no declaration. It never returns normally; the return type only lets callers write
     * throw before the call.
     */
    private static <T extends Throwable> RuntimeException uncheckedThrowException(Throwable t) throws T {
        throw (T) t;
    }
}
