/*
 * Describes the singleton CompatibilityV1ApiRequestFilter bean to the ArC container, giving its
 * types and identity. Instances are built with their log field injected and served from the
 * singleton context with no client proxy. The constructor prepares the Logger injection point and
 * the types set, and create uses that supplier. get leaves it to the singleton context whether
 * create runs.
 */
package io.torridex.registry.rest;

public class CompatibilityV1ApiRequestFilter_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Holds Object and the filter class only; returned unchanged by getTypes.
     */
    private final java.util.Set types;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.rest.CompatibilityV1ApiRequestFilter#log
     */
    private final java.util.function.Supplier injectProviderSupplier1;

    /**
     * declaringBeanSupplier is passed on to the log injection point, not kept in a field.
     */
    public CompatibilityV1ApiRequestFilter_Bean(java.util.function.Supplier declaringBeanSupplier) {
        try {
            java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
            java.util.Set qualifiers = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
            java.util.Set annotations = new java.util.HashSet();
            annotations.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);
            java.lang.reflect.Field field = io.quarkus.arc.impl.Reflections.findField(
                    io.torridex.registry.rest.CompatibilityV1ApiRequestFilter.class, "log");
            java.lang.reflect.Type fieldType = java.lang.Class.forName("org.slf4j.Logger", true, cl);
            // Records the log field, its Logger type, default qualifiers, the @Inject literal and
            // position -1, so the Logger's source can see where it is injected.
            io.quarkus.arc.impl.CurrentInjectionPointProvider injectionPointProvider = new io.quarkus.arc.impl.CurrentInjectionPointProvider(
                    this,
                    declaringBeanSupplier,
                    fieldType, qualifiers, annotations, field, -1);
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier(injectionPointProvider);

            java.util.Set types = new java.util.HashSet();
            types.add(java.lang.Class.forName("java.lang.Object", true, cl));
            types.add(java.lang.Class.forName("io.torridex.registry.rest.CompatibilityV1ApiRequestFilter", true, cl));

            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (java.lang.Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "79759d348c43b942c3316c013d66dcfbd44ec67b";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Only one field to fill. A RuntimeException from the Logger provider is rewrapped with a
     * message naming the field, and the outer catch passes any throwable through as-is.
     */
    @Override
    public io.torridex.registry.rest.CompatibilityV1ApiRequestFilter create(
            javax.enterprise.context.spi.CreationalContext arc_ctx) {
        try {
            io.torridex.registry.rest.CompatibilityV1ApiRequestFilter bean = new io.torridex.registry.rest.CompatibilityV1ApiRequestFilter();
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1
                        .get();
                bean.log = (org.slf4j.Logger) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException("Error injecting " + "org.slf4j.Logger"
                        + " io.torridex.registry.rest.CompatibilityV1ApiRequestFilter.log", re);
            }

            return bean;
        } catch (java.lang.Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    public io.torridex.registry.rest.CompatibilityV1ApiRequestFilter get(
            javax.enterprise.context.spi.CreationalContext arc_ctx) {
        // A fresh creational context is always used for the singleton lookup
        javax.enterprise.context.spi.CreationalContext creationalContext = new io.quarkus.arc.impl.CreationalContextImpl(
                this);
        // The singleton context returns its existing instance, or makes one through create if none
        // exists yet. Repeated calls therefore give the same object directly, not a proxy; arc_ctx
        // is ignored.
        return (io.torridex.registry.rest.CompatibilityV1ApiRequestFilter) io.quarkus.arc.Arc
                .container()
                .getActiveContext(javax.inject.Singleton.class)
                .get(this, creationalContext);
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        // Singleton rather than ApplicationScoped, which matches get returning the instance
        // itself.
        return javax.inject.Singleton.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.torridex.registry.rest.CompatibilityV1ApiRequestFilter.class;
    }

    @Override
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
        // Equality rests only on the identifier string, not on the class of other.
        return "79759d348c43b942c3316c013d66dcfbd44ec67b".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 574203442;
    }

    /**
     * Throws t unchanged, checked or not. The return type only lets callers write throw
     * sneakyRethrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

}
