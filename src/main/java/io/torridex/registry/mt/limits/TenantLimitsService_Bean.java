/*
 * Describes the application-scoped TenantLimitsService bean to the ArC container, giving its
 * types, scope and identity. create builds an instance and fills its log, storageMetricsStore and
 * tenantContext fields from the three provider suppliers. get hands callers one lazily built
 * client proxy, never the instance itself. The constructor must finish first, since create and
 * getTypes read the suppliers and the types set it fills. The proxy finds its delegate through the
 * application context, and create builds the instance that context holds.
 */
package io.torridex.registry.mt.limits;

public class TenantLimitsService_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Unmodifiable set of the bean's types, built once in the constructor and returned as-is by
     * getTypes.
     */
    private final java.util.Set types;

    /**
     * Written by proxy(); volatile so another thread reading it sees a fully built proxy.
     */
    private volatile TenantLimitsService_ClientProxy proxy;

    /**
     * Reads the field once into a local so the check and the return use the same value. Two racing
     * threads may each build a proxy, and the later write wins. Either proxy works, because both
     * resolve the instance through the same bean and context.
     */
    private TenantLimitsService_ClientProxy proxy() {
        TenantLimitsService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TenantLimitsService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }
    /*
     *
     * Field
     *
     * @see io.torridex.registry.mt.limits.TenantLimitsService#log
     */
    private final java.util.function.Supplier injectProviderSupplier1;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.mt.limits.TenantLimitsService#storageMetricsStore
     */
    private final java.util.function.Supplier injectProviderSupplier2;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.mt.limits.TenantLimitsService#tenantContext
     */
    private final java.util.function.Supplier injectProviderSupplier3;

    /**
     * The Logger supplier is built here, because it must describe the log field itself; the other
     * two suppliers are stored as given. Supplier numbers follow the field names in alphabetical
     * order: log, storageMetricsStore, tenantContext.
     */
    public TenantLimitsService_Bean(java.util.function.Supplier declaringBeanSupplier,
            java.util.function.Supplier injectProviderSupplier2,
            java.util.function.Supplier injectProviderSupplier3) {
        try {
            // Classes named below are loaded through the thread's context class loader and
            // initialised. A missing class raises ClassNotFoundException, which the catch rethrows
            // unchanged.
            java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
            java.util.Set qualifiers = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
            java.util.Set annotations = new java.util.HashSet();
            annotations.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);
            java.lang.reflect.Field field = io.quarkus.arc.impl.Reflections.findField(
                    io.torridex.registry.mt.limits.TenantLimitsService.class, "log");
            java.lang.reflect.Type fieldType = java.lang.Class.forName("org.slf4j.Logger", true, cl);
            // Bundles the field type, default qualifiers, the @Inject literal, the reflected log
            // field and position -1, so the Logger's source can see where it is injected.
            io.quarkus.arc.impl.CurrentInjectionPointProvider injectionPointProvider = new io.quarkus.arc.impl.CurrentInjectionPointProvider(
                    this,
                    declaringBeanSupplier,
                    fieldType, qualifiers, annotations, field, -1);
            // Wrapped in a supplier so create reads all three injection sources the same way.
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier(injectionPointProvider);

            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;

            java.util.Set types = new java.util.HashSet();
            types.add(java.lang.Class.forName("java.lang.Object", true, cl));
            types.add(java.lang.Class.forName("io.torridex.registry.mt.limits.TenantLimitsService", true, cl));

            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (java.lang.Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "eef4d9ca637bc6af59a79b75d0fc8f8e9a6b5dd6";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Builds a bare instance, then injects the fields in supplier order. Each provider gets a
     * child of arc_ctx, so dependent objects it makes are tracked under this bean's creational
     * context. A RuntimeException at one field is rewrapped with that field's name, and later
     * fields are left unset. The outer catch passes every throwable on unchanged.
     */
    @Override
    public io.torridex.registry.mt.limits.TenantLimitsService create(
            javax.enterprise.context.spi.CreationalContext arc_ctx) {
        try {
            io.torridex.registry.mt.limits.TenantLimitsService bean = new io.torridex.registry.mt.limits.TenantLimitsService();
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1
                        .get();
                bean.log = (org.slf4j.Logger) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException("Error injecting " + "org.slf4j.Logger"
                        + " io.torridex.registry.mt.limits.TenantLimitsService.log", re);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier2
                        .get();
                bean.storageMetricsStore = (io.torridex.registry.storage.metrics.StorageMetricsStore) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException(
                        "Error injecting io.torridex.registry.storage.metrics.StorageMetricsStore io.torridex.registry.mt.limits.TenantLimitsService.storageMetricsStore",
                        re);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier3
                        .get();
                bean.tenantContext = (io.torridex.registry.mt.TenantContext) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException(
                        "Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.mt.limits.TenantLimitsService.tenantContext",
                        re);
            }

            return bean;
        } catch (java.lang.Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * arc_ctx is ignored. The shared proxy is returned even before any real instance exists.
     */
    public io.torridex.registry.mt.limits.TenantLimitsService get(
            javax.enterprise.context.spi.CreationalContext arc_ctx) {
        return proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return io.torridex.registry.mt.limits.TenantLimitsService.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        // Equality rests only on the identifier string, so any InjectableBean reporting it counts
        // as equal.
        return "eef4d9ca637bc6af59a79b75d0fc8f8e9a6b5dd6".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -824968133;
    }

    /**
     * Throws t as-is, checked or not, because the cast is unchecked. The RuntimeException return
     * type only lets callers write throw sneakyRethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

}
