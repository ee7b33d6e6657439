/*
 * Registers RegistryStorageLimitsEnforcer with the dependency-injection container as an
 * application-scoped bean, visible under its own type, RegistryStorage, RegistryStorageDecorator
 * and Object. The constructor takes three suppliers of reference providers and resolves the bean's
 * type set once. create builds a real enforcer and fills its limitsConfiguration, limitsService
 * and threadContext fields from those providers, while get hands out one cached client proxy
 * instead. Equality between beans rests only on the identifier string.
 */
package io.torridex.registry.mt.limits;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ThreadContext;

public class RegistryStorageLimitsEnforcer_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;

    /**
     * Cached client proxy, built on first request; volatile so a proxy set by one thread is
     * visible to others.
     */
    private volatile RegistryStorageLimitsEnforcer_ClientProxy proxy;

    private final Supplier threadContextProvider;

    private final Supplier limitsConfigurationProvider;
    private final Supplier limitsServiceProvider;

    private RegistryStorageLimitsEnforcer_ClientProxy proxy() {
        // Reads the field once into a local so the null check and the return use the same
        // reference; the first caller builds and stores the proxy, and later callers reuse it.
        RegistryStorageLimitsEnforcer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RegistryStorageLimitsEnforcer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public RegistryStorageLimitsEnforcer_Bean(Supplier limitsConfigurationProvider, Supplier limitsServiceProvider, Supplier threadContextProvider) {
        try {
            // Each class is loaded through the thread context class loader with initialization on,
            // so a missing or failing type stops construction and is rethrown unchanged by
            // sneakyThrow.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.limitsConfigurationProvider = limitsConfigurationProvider;
            this.limitsServiceProvider = limitsServiceProvider;
            this.threadContextProvider = threadContextProvider;
            Set types = new HashSet();
            Class cls0 = Class.forName("io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer", true, classLoader);
            types.add(cls0);
            Class cls1 = Class.forName("io.torridex.registry.storage.RegistryStorage", true, classLoader);
            types.add(cls1);
            Class cls2 = Class.forName("io.torridex.registry.storage.decorator.RegistryStorageDecorator", true, classLoader);
            types.add(cls2);
            Class cls3 = Class.forName("java.lang.Object", true, classLoader);
            types.add(cls3);
            // The set is wrapped as unmodifiable, so getTypes callers cannot change the types this
            // bean is matched by.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "13d432da7d6687acf83f7d72574f6f4e1dad1ab8";
    }

    @Override
    public Object get() {
        // Returning the bean itself lets it act as the supplier that other beans' constructors
        // receive for this dependency.
        return this;
    }

    @Override
    public RegistryStorageLimitsEnforcer create(CreationalContext context) {
        try {
            RegistryStorageLimitsEnforcer instance = new RegistryStorageLimitsEnforcer();
            try {
                // Each dependency gets a child creational context of the incoming one, so anything
                // it creates is tracked with this instance; injection runs in the order
                // configuration, service, thread context.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.limitsConfigurationProvider.get();
                CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, context);
                instance.limitsConfiguration = (io.torridex.registry.mt.limits.TenantLimitsConfigurationService) provider.get(creationalContext);
            }
            catch (RuntimeException e) {
                // The message names the field's type and the field, so a failure shows which of
                // the three injections broke while keeping the cause.
                throw new RuntimeException("Error injecting io.torridex.registry.mt.limits.TenantLimitsConfigurationService io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer.limitsConfiguration", e);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.limitsServiceProvider.get();
                CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, context);
                instance.limitsService = (io.torridex.registry.mt.limits.TenantLimitsService) provider.get(creationalContext);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.mt.limits.TenantLimitsService io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer.limitsService", e);
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.threadContextProvider.get();
                CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, context);
                instance.threadContext = (ThreadContext) provider.get(creationalContext);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.eclipse.microprofile.context.ThreadContext io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer.threadContext", e);
            }
            return instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public RegistryStorageLimitsEnforcer get(CreationalContext context) {
        // The context is ignored and the shared proxy is always returned; only create builds an
        // actual instance.
        return (RegistryStorageLimitsEnforcer) proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return RegistryStorageLimitsEnforcer.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "13d432da7d6687acf83f7d72574f6f4e1dad1ab8".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1598253786;
    }

    /**
     * The cast to T is unchecked because of erasure, so t is rethrown as is, even when checked;
     * the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable>RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
