/*
 * Defines the Quarkus ArC bean for StorageMetricsStore. The constructor prepares suppliers for its
 * four injected fields, create builds a plain instance and fills those fields in order, and get
 * hands out a shared client proxy in place of that instance. limitsCheckPeriod and log are
 * resolved through injection-point providers built here, while storage and tenantContext use
 * suppliers passed in. Equality between bean definitions rests on a fixed identifier string, with
 * a constant hash to match, and any failure leaves unchecked through rethrow.
 */
package io.torridex.registry.storage.metrics;

import io.torridex.registry.mt.TenantContext;
import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

public class StorageMetricsStore_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Cached proxy, built on first use; volatile so other threads see it once it is written.
     */
    private volatile StorageMetricsStore_ClientProxy proxy;

    /**
     * Reads the field once into a local and creates and stores a proxy only when it is still null,
     * so the caller always gets a non-null proxy.
     */
    private StorageMetricsStore_ClientProxy proxy() {
        StorageMetricsStore_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new StorageMetricsStore_ClientProxy(this);
        }
        return proxy;
    }

    private final Supplier limitsCheckPeriodProvider;

    private final Supplier logProvider;

    private final Supplier storageProvider;

    private final Supplier tenantContextProvider;

    /**
     * The two injectionPointSupplier arguments feed the limitsCheckPeriod and log injection points
     * in that order; storageProvider and tenantContextProvider are stored unchanged.
     */
    public StorageMetricsStore_Bean(Supplier injectionPointSupplier, Supplier injectionPointSupplier1, Supplier storageProvider, Supplier tenantContextProvider) {
        try {
            // Types are loaded by name through the thread's context class loader.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set qualifiers;
            Set bindings;
            Field f;
            Field f1;
            // Qualifiers for the check-period injection point hold the config-property literal for
            // registry.storage.metrics.cache.check-period.
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("30000", "registry.storage.metrics.cache.check-period"));
            // Bindings list the field's annotations: Inject plus the same config-property literal.
            bindings = new HashSet();
            bindings.add(InjectLiteral.INSTANCE);
            bindings.add(new ConfigProperty_Shared_AnnotationLiteral("30000", "registry.storage.metrics.cache.check-period"));
            // The field lookup lets the injection point report which StorageMetricsStore member it
            // fills.
            f = Reflections.findField(StorageMetricsStore.class, "limitsCheckPeriod");
            this.limitsCheckPeriodProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectionPointSupplier, Class.forName("java.lang.Long", true, cl), qualifiers, bindings, f, -1));
            Set bindings1 = new HashSet();
            bindings1.add(InjectLiteral.INSTANCE);
            f1 = Reflections.findField(StorageMetricsStore.class, "log");
            // The Logger point uses the default qualifiers, so only Inject appears in its
            // bindings.
            this.logProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectionPointSupplier1, Class.forName("org.slf4j.Logger", true, cl), Qualifiers.IP_DEFAULT_QUALIFIERS, bindings1, f1, -1));
            this.storageProvider = storageProvider;
            this.tenantContextProvider = tenantContextProvider;
            // Types under which this bean can be resolved; wrapped unmodifiable because getTypes
            // returns the set directly.
            Set types = new HashSet();
            types.add(Class.forName("io.torridex.registry.storage.metrics.StorageMetricsStore", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier used by equals, so any InjectableBean reporting the same string counts
        // as this bean.
        return "88d5457d61e96b74674478a0b64d162a4b9e0207";
    }

    @Override
    public Object get() {
        // As a Supplier the bean yields itself.
        return this;
    }

    @Override
    public StorageMetricsStore create(CreationalContext creationalContext) {
        try {
            StorageMetricsStore bean = new StorageMetricsStore();
            try {
                Supplier provider = limitsCheckPeriodProvider;
                InjectableReferenceProvider reference = (InjectableReferenceProvider)provider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(reference, creationalContext);
                // A wrong-typed value fails here with ClassCastException, which is a
                // RuntimeException and so is wrapped as well.
                bean.limitsCheckPeriod = (Long)reference.get(childCtx);
            } catch (RuntimeException e) {
                // The cast to Throwable only widens the type; the outer catch passes the wrapper
                // on through rethrow.
                throw (Throwable)(new RuntimeException("Error injecting java.lang.Long io.torridex.registry.storage.metrics.StorageMetricsStore.limitsCheckPeriod", e));
            }
            try {
                Supplier provider = logProvider;
                InjectableReferenceProvider reference = (InjectableReferenceProvider)provider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(reference, creationalContext);
                bean.log = (Logger)reference.get(childCtx);
            } catch (RuntimeException e) {
                throw (Throwable)(new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.storage.metrics.StorageMetricsStore.log", e));
            }
            try {
                Supplier provider = storageProvider;
                InjectableReferenceProvider reference = (InjectableReferenceProvider)provider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(reference, creationalContext);
                bean.storage = (RegistryStorage)reference.get(childCtx);
            } catch (RuntimeException e) {
                throw (Throwable)(new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.storage.metrics.StorageMetricsStore.storage", e));
            }
            try {
                Supplier provider = tenantContextProvider;
                InjectableReferenceProvider reference = (InjectableReferenceProvider)provider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(reference, creationalContext);
                bean.tenantContext = (TenantContext)reference.get(childCtx);
            } catch (RuntimeException e) {
                throw (Throwable)(new RuntimeException("Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.storage.metrics.StorageMetricsStore.tenantContext", e));
            }
            return bean;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public StorageMetricsStore get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than an instance; the proxy resolves the real instance
        // on each call.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return StorageMetricsStore.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (obj instanceof InjectableBean) {
                    // Equality by identifier, consistent with the constant hashCode below.
                    return "88d5457d61e96b74674478a0b64d162a4b9e0207".equals(((InjectableBean)obj).getIdentifier());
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

    @Override
    public int hashCode() {
        // Constant hash, so beans that are equal by identifier always hash alike.
        return -1259854589;
    }

    /**
     * The cast to T is erased, so x is thrown unchanged, checked exceptions included, while the
     * declared RuntimeException return type lets callers write throw rethrow(t) and satisfy the
     * compiler.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x; 
    }

}
