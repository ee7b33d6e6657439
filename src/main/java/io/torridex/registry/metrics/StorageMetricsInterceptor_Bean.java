/*
 * Registers the StorageMetricsInterceptor class with the ArC container as an interceptor that
 * wraps business method calls (around-invoke only) on methods carrying the StorageMetricsApply
 * binding. The constructor resolves the bean type and binding set and keeps suppliers for the
 * meter registry, tenant context and thread context providers. create builds a fresh interceptor
 * and fills those three fields in that order. intercept hands each wrapped call to that instance's
 * own intercept method. Equality rests only on the identifier string.
 */
package io.torridex.registry.metrics;

import io.torridex.registry.mt.TenantContext;
import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.context.ThreadContext;

public class StorageMetricsInterceptor_Bean
        implements
            InjectableInterceptor,
            Supplier {

    /**
     * Holds only the interceptor class, wrapped unmodifiable so callers of getTypes cannot change
     * it.
     */
    private final Set<Type> types;
    /**
     * The single binding literal a method must carry to be intercepted; getInterceptorBindings
     * hands out this same set.
     */
    private final Set<Annotation> bindings;
    private final Supplier<InjectableReferenceProvider<MeterRegistry>> registrySupplier;
    private final Supplier<InjectableReferenceProvider<TenantContext>> tenantContextSupplier;
    private final Supplier<InjectableReferenceProvider<ThreadContext>> threadContextSupplier;

    public StorageMetricsInterceptor_Bean(Supplier<InjectableReferenceProvider<MeterRegistry>> registrySupplier, Supplier<InjectableReferenceProvider<TenantContext>> tenantContextSupplier, Supplier<InjectableReferenceProvider<ThreadContext>> threadContextSupplier) {
        try {
            // Class.forName below loads and initializes through this loader; any failure,
            // including the checked ClassNotFoundException, reaches sneakyThrow unwrapped.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.registrySupplier = registrySupplier;
            this.tenantContextSupplier = tenantContextSupplier;
            this.threadContextSupplier = threadContextSupplier;
            // Types
            {
                Set<Type> types = new HashSet<Type>();
                types.add(Class.forName("io.torridex.registry.metrics.StorageMetricsInterceptor", true, cl));
                this.types = Collections.unmodifiableSet(types);
            }
            // Interceptor bindings
            Set<Annotation> bindings = new HashSet<Annotation>();
            bindings.add(new StorageMetricsApply_Shared_AnnotationLiteral());
            this.bindings = bindings;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "c1f4d660b368fcf596e9770337981c824bdd1119";
    }

    /**
     * Lets the bean object act as a Supplier of itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Each field has its own try block so a RuntimeException is rethrown with a message naming the
     * failing field, keeping the original as cause; a failure stops the later fields from being
     * injected.
     */
    public StorageMetricsInterceptor create(CreationalContext creationalContext) {
        StorageMetricsInterceptor instance = new StorageMetricsInterceptor();
        try {
            InjectableReferenceProvider<MeterRegistry> registryProvider = registrySupplier.get();
            // The child creational context ties the registry's creation to this interceptor's, so
            // dependents can be released along with it.
            instance.registry = registryProvider.get(CreationalContextImpl.child(registryProvider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.micrometer.core.instrument.MeterRegistry io.torridex.registry.metrics.StorageMetricsInterceptor.registry", e);
        }
        try {
            InjectableReferenceProvider<TenantContext> tenantContextProvider = tenantContextSupplier.get();
            instance.tenantContext = tenantContextProvider.get(CreationalContextImpl.child(tenantContextProvider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.metrics.StorageMetricsInterceptor.tenantContext", e);
        }
        try {
            InjectableReferenceProvider<ThreadContext> threadContextProvider = threadContextSupplier.get();
            instance.threadContext = threadContextProvider.get(CreationalContextImpl.child(threadContextProvider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.eclipse.microprofile.context.ThreadContext io.torridex.registry.metrics.StorageMetricsInterceptor.threadContext", e);
        }
        return instance;
    }

    /**
     * Nothing is cached: every call builds a new interceptor through create.
     */
    public StorageMetricsInterceptor get(CreationalContext creationalContext) {
        StorageMetricsInterceptor instance = this.create(creationalContext);
        CreationalContextImpl<StorageMetricsInterceptor> ctx = (CreationalContextImpl<StorageMetricsInterceptor>) creationalContext;
        // Registration with the parent happens only when injecting the fields recorded dependent
        // instances; otherwise there is nothing to release later.
        if (!ctx.hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<?> getBeanClass() {
        return io.torridex.registry.metrics.StorageMetricsInterceptor.class;
    }

    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // AROUND_INVOKE is the only interception type this interceptor answers true for.
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return false;
        }
        return true;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // Other types yield null, matching intercepts returning false for them.
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        // The cast holds for instances built by create.
        return ((StorageMetricsInterceptor) instance).intercept(ctx);
    }

    public int getPriority() {
        return 0;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, so equality does not depend on
     * object identity.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            InjectableBean<?> that = ((InjectableBean<?>) obj);
            return ("c1f4d660b368fcf596e9770337981c824bdd1119".equals(that.getIdentifier()));
        }
        return false;
    }

    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which compares only the identifier.
        return -272943520;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
