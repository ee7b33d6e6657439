/*
 * Describes the application-scoped RegistryApplicationServletFilter bean to the ArC container,
 * including that it can be resolved as a javax.servlet.Filter. create builds instances and fills
 * six fields from provider suppliers the constructor sets up: disabledApisMatcherService,
 * exceptionMapper, log, mtProperties, tenantContext and tenantIdResolver. Callers of get always
 * receive one shared client proxy. That proxy asks the application context for the real instance,
 * which is built through create.
 */
package io.torridex.registry.rest;

public class RegistryApplicationServletFilter_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Holds Filter, Object and the filter class; fixed after construction.
     */
    private final java.util.Set types;

    /**
     * Written by proxy(); volatile so other threads see a fully built proxy.
     */
    private volatile RegistryApplicationServletFilter_ClientProxy proxy;

    /**
     * Reads the field once into a local. A race can build two proxies and the later write wins.
     * Either one works, since both resolve through the same bean and context.
     */
    private RegistryApplicationServletFilter_ClientProxy proxy() {
        RegistryApplicationServletFilter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RegistryApplicationServletFilter_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }
    /*
     *
     * Field
     *
     * @see io.torridex.registry.rest.RegistryApplicationServletFilter#disabledApisMatcherService
     */
    private final java.util.function.Supplier injectProviderSupplier1;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.rest.RegistryApplicationServletFilter#exceptionMapper
     */
    private final java.util.function.Supplier injectProviderSupplier2;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.rest.RegistryApplicationServletFilter#log
     */
    private final java.util.function.Supplier injectProviderSupplier3;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.rest.RegistryApplicationServletFilter#mtProperties
     */
    private final java.util.function.Supplier injectProviderSupplier4;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.rest.RegistryApplicationServletFilter#tenantContext
     */
    private final java.util.function.Supplier injectProviderSupplier5;
    /*
     *
     * Field
     *
     * @see io.torridex.registry.rest.RegistryApplicationServletFilter#tenantIdResolver
     */
    private final java.util.function.Supplier injectProviderSupplier6;

    /**
     * Parameter order matters: the third slot takes declaringBeanSupplier, not a supplier for log,
     * because the log supplier is built below from the field itself. The other five map to fields
     * whose names run in alphabetical order.
     */
    public RegistryApplicationServletFilter_Bean(java.util.function.Supplier injectProviderSupplier1,
            java.util.function.Supplier injectProviderSupplier2,
            java.util.function.Supplier declaringBeanSupplier,
            java.util.function.Supplier injectProviderSupplier4,
            java.util.function.Supplier injectProviderSupplier5,
            java.util.function.Supplier injectProviderSupplier6) {
        try {
            java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();

            // Stored before the Logger setup. If that setup throws, the whole constructor fails
            // and no bean is produced.
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;

            java.util.Set qualifiers = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
            java.util.Set annotations = new java.util.HashSet();
            annotations.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);
            // The reflected log field and the Logger class describe the injection point handed to
            // the Logger's source.
            java.lang.reflect.Field field = io.quarkus.arc.impl.Reflections.findField(
                    io.torridex.registry.rest.RegistryApplicationServletFilter.class, "log");
            java.lang.reflect.Type fieldType = java.lang.Class.forName("org.slf4j.Logger", true, cl);
            // Bundles this bean, its declaring-bean supplier, the field, its type, default
            // qualifiers and the @Inject literal, so whatever provides the Logger can see which
            // field it serves.
            io.quarkus.arc.impl.CurrentInjectionPointProvider injectionPointProvider = new io.quarkus.arc.impl.CurrentInjectionPointProvider(
                    this,
                    declaringBeanSupplier,
                    fieldType, qualifiers, annotations, field, -1);
            // Wrapped in a supplier so create reads all six sources the same way.
            this.injectProviderSupplier3 = new io.quarkus.arc.impl.FixedValueSupplier(injectionPointProvider);

            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.injectProviderSupplier6 = injectProviderSupplier6;

            java.util.Set types = new java.util.HashSet();
            // Listing Filter lets the bean be found by a lookup of javax.servlet.Filter as well as
            // by its own class.
            types.add(java.lang.Class.forName("javax.servlet.Filter", true, cl));
            types.add(java.lang.Class.forName("java.lang.Object", true, cl));
            types.add(java.lang.Class.forName("io.torridex.registry.rest.RegistryApplicationServletFilter", true, cl));

            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (java.lang.Throwable t) {
            // Any throwable here, such as ClassNotFoundException from Class.forName, is rethrown
            // unchanged.
            throw sneakyRethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "82aff347645c3a070cc9de9d08bec3d08347d7ac";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Injects the six fields in the fixed order of suppliers 1 to 6. Each provider is called with
     * a child of arc_ctx, so dependent objects it makes are tied to this bean. A RuntimeException
     * at one field is rewrapped with that field's name and leaves the later fields unset. The
     * half-built instance is then never returned.
     */
    @Override
    public io.torridex.registry.rest.RegistryApplicationServletFilter create(
            javax.enterprise.context.spi.CreationalContext arc_ctx) {
        try {
            io.torridex.registry.rest.RegistryApplicationServletFilter bean = new io.torridex.registry.rest.RegistryApplicationServletFilter();
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1
                        .get();
                bean.disabledApisMatcherService = (io.torridex.registry.services.DisabledApisMatcherService) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException(
                        "Error injecting io.torridex.registry.services.DisabledApisMatcherService io.torridex.registry.rest.RegistryApplicationServletFilter.disabledApisMatcherService",
                        re);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier2
                        .get();
                bean.exceptionMapper = (io.torridex.registry.services.http.RegistryExceptionMapperService) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException(
                        "Error injecting io.torridex.registry.services.http.RegistryExceptionMapperService io.torridex.registry.rest.RegistryApplicationServletFilter.exceptionMapper",
                        re);
            }
            try {
                // This provider is the injection-point wrapper built in the constructor, not a
                // passed-in supplier.
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier3
                        .get();
                bean.log = (org.slf4j.Logger) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException("Error injecting " + "org.slf4j.Logger"
                        + " io.torridex.registry.rest.RegistryApplicationServletFilter.log", re);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier4
                        .get();
                bean.mtProperties = (io.torridex.registry.mt.MultitenancyProperties) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException(
                        "Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.rest.RegistryApplicationServletFilter.mtProperties",
                        re);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier5
                        .get();
                bean.tenantContext = (io.torridex.registry.mt.TenantContext) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException(
                        "Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.rest.RegistryApplicationServletFilter.tenantContext",
                        re);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier6
                        .get();
                bean.tenantIdResolver = (io.torridex.registry.mt.TenantIdResolver) injectableReferenceProvider
                        .get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableReferenceProvider, arc_ctx));
            } catch (java.lang.RuntimeException re) {
                throw new java.lang.RuntimeException(
                        "Error injecting io.torridex.registry.mt.TenantIdResolver io.torridex.registry.rest.RegistryApplicationServletFilter.tenantIdResolver",
                        re);
            }

            return bean;
        } catch (java.lang.Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * arc_ctx is ignored. The proxy is returned even before any instance exists.
     */
    public io.torridex.registry.rest.RegistryApplicationServletFilter get(
            javax.enterprise.context.spi.CreationalContext arc_ctx) {
        return proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        // The proxy uses this scope to pick the context it reads instances from.
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.torridex.registry.rest.RegistryApplicationServletFilter.class;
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
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return "82aff347645c3a070cc9de9d08bec3d08347d7ac".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant, so it never changes between calls.
        return 2063262079;
    }

    /**
     * Throws t as-is, checked or not. The RuntimeException return type only lets callers write
     * throw sneakyRethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

}
