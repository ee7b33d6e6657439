/*
 * Describes the application-scoped AdminResourceImpl bean to the container: its types, scope,
 * identity, and how to build and hand out instances. The constructor stores suppliers for six
 * field-injection providers and three interceptors. It wraps the config and Logger providers so
 * each one sees the field it fills. create() builds the intercepted subclass with the three
 * interceptors and then fills six fields one after another. get(CreationalContext) never returns
 * that instance. It returns one shared client proxy, which looks up the real instance on each
 * call. Equality and hashing depend only on the fixed identifier string, so any bean reporting the
 * same identifier counts as equal.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.shared.DataExporter;
import io.torridex.registry.rules.RulesProperties;
import io.torridex.registry.services.LogConfigurationService;
import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

public class AdminResourceImpl_Bean implements InjectableBean, Supplier {

    /**
     * Interceptor suppliers 7, 8 and 9 go to the subclass constructor in that order.
     */
    private final Supplier interceptorProviderSupplier7;

    private final Supplier interceptorProviderSupplier8;

    private final Supplier interceptorProviderSupplier9;

    /**
     * Suppliers 1 and 3 are replaced in the constructor by fixed wrappers around
     * injection-point-aware providers. Suppliers 2, 4, 5 and 6 are stored exactly as passed in.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    private final Supplier injectProviderSupplier5;

    private final Supplier injectProviderSupplier6;

    /**
     * The bean types are AdminResource, AdminResourceImpl and Object, held in an unmodifiable set.
     */
    private final Set types;

    /**
     * The field is volatile, so a proxy written by one thread is seen fully built by others.
     */
    private volatile AdminResourceImpl_ClientProxy proxy;

    /**
     * The proxy is created lazily without a lock. Two racing threads can each build one and the
     * last write wins. Every proxy only holds this bean, so each forwards calls in the same way.
     */
    private AdminResourceImpl_ClientProxy proxy() {
        AdminResourceImpl_ClientProxy v = proxy;
        if (v == null) {
            v = new AdminResourceImpl_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public AdminResourceImpl_Bean(java.util.function.Supplier injectProviderSupplier1,
            java.util.function.Supplier injectProviderSupplier2, java.util.function.Supplier injectProviderSupplier3,
            java.util.function.Supplier injectProviderSupplier4, java.util.function.Supplier injectProviderSupplier5,
            java.util.function.Supplier injectProviderSupplier6,
            java.util.function.Supplier interceptorProviderSupplier7,
            java.util.function.Supplier interceptorProviderSupplier8,
            java.util.function.Supplier interceptorProviderSupplier9) {
        try {
            // Classes are loaded below through the thread context class loader and initialized
            // (true).
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            // The config value is named registry.download.href.ttl with default "30". The first
            // set carries the qualifier alone; the second also adds @Inject. The wrapped provider
            // sees the downloadHrefTtl field as its current injection point.
            FixedValueSupplier fixedValueSupplier = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, injectProviderSupplier1, Long.TYPE,
                            new HashSet(Arrays.asList(
                                    new ConfigProperty_Shared_AnnotationLiteral("30", "registry.download.href.ttl"))),
                            new HashSet(Arrays.asList(
                                    new ConfigProperty_Shared_AnnotationLiteral("30", "registry.download.href.ttl"),
                                    InjectLiteral.INSTANCE)),
                            Reflections.findField(AdminResourceImpl.class, "downloadHrefTtl"), -1));

            this.injectProviderSupplier1 = fixedValueSupplier;

            this.injectProviderSupplier2 = injectProviderSupplier2;

            // The Logger takes default qualifiers. Its provider is told the injection point is the
            // log field.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;

            this.injectProviderSupplier3 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, injectProviderSupplier3,
                            Class.forName("org.slf4j.Logger", true, cl), qualifiers,
                            new HashSet(Arrays.asList(InjectLiteral.INSTANCE)),
                            Reflections.findField(AdminResourceImpl.class, "log"), -1));

            this.injectProviderSupplier4 = injectProviderSupplier4;

            this.injectProviderSupplier5 = injectProviderSupplier5;

            this.injectProviderSupplier6 = injectProviderSupplier6;

            this.interceptorProviderSupplier7 = interceptorProviderSupplier7;

            this.interceptorProviderSupplier8 = interceptorProviderSupplier8;

            this.interceptorProviderSupplier9 = interceptorProviderSupplier9;

            // Any failure to load these classes by name ends up in the catch below.
            this.types = Collections.unmodifiableSet(
                    new HashSet(Arrays.asList(Class.forName("io.torridex.registry.rest.v2.AdminResource", true, cl),
                            Class.forName("io.torridex.registry.rest.v2.AdminResourceImpl", true, cl),
                            Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "aad5e2a88f0bb7f5d1bd7aef63bc5eda77f47d14";
    }

    /**
     * As a Supplier, this bean hands out itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds the subclass first, so interception is in place, then injects the fields in
     * declaration order. The first failure stops the process and leaves later fields unset.
     */
    public AdminResourceImpl create(CreationalContext creationalContext) {
        AdminResourceImpl_Subclass adminResourceImpl_Subclass = new AdminResourceImpl_Subclass(creationalContext,
                (InjectableInterceptor) this.interceptorProviderSupplier7.get(),
                (InjectableInterceptor) this.interceptorProviderSupplier8.get(),
                (InjectableInterceptor) this.interceptorProviderSupplier9.get());
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
            // The cast unboxes the value to long. If the provider returns null, the
            // NullPointerException is a RuntimeException and is wrapped with a message naming
            // downloadHrefTtl.
            adminResourceImpl_Subclass.downloadHrefTtl = (long) provider
                    .get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting long io.torridex.registry.rest.v2.AdminResourceImpl.downloadHrefTtl", e);
        }
        try {
            InjectableReferenceProvider provider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
            adminResourceImpl_Subclass.exporter = (DataExporter) provider2
                    .get(CreationalContextImpl.child(provider2, creationalContext));
        } catch (RuntimeException e2) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.rest.v2.shared.DataExporter io.torridex.registry.rest.v2.AdminResourceImpl.exporter",
                    e2);
        }
        try {
            InjectableReferenceProvider provider3 = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
            adminResourceImpl_Subclass.log = (Logger) provider3
                    .get(CreationalContextImpl.child(provider3, creationalContext));
        } catch (RuntimeException e3) {
            throw new RuntimeException(
                    "Error injecting org.slf4j.Logger io.torridex.registry.rest.v2.AdminResourceImpl.log", e3);
        }
        try {
            InjectableReferenceProvider provider4 = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
            adminResourceImpl_Subclass.logConfigService = (LogConfigurationService) provider4
                    .get(CreationalContextImpl.child(provider4, creationalContext));
        } catch (RuntimeException e4) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.services.LogConfigurationService io.torridex.registry.rest.v2.AdminResourceImpl.logConfigService",
                    e4);
        }
        try {
            InjectableReferenceProvider provider5 = (InjectableReferenceProvider) this.injectProviderSupplier5.get();
            adminResourceImpl_Subclass.rulesProperties = (RulesProperties) provider5
                    .get(CreationalContextImpl.child(provider5, creationalContext));
        } catch (RuntimeException e5) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.rules.RulesProperties io.torridex.registry.rest.v2.AdminResourceImpl.rulesProperties",
                    e5);
        }
        try {
            InjectableReferenceProvider provider6 = (InjectableReferenceProvider) this.injectProviderSupplier6.get();
            adminResourceImpl_Subclass.storage = (RegistryStorage) provider6
                    .get(CreationalContextImpl.child(provider6, creationalContext));
        } catch (RuntimeException e6) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v2.AdminResourceImpl.storage",
                    e6);
        }
        return adminResourceImpl_Subclass;
    }

    /**
     * The creational context is ignored. Callers always receive the shared proxy, never a direct
     * instance.
     */
    public AdminResourceImpl get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AdminResourceImpl.class;
    }

    /**
     * Two beans are equal when their identifiers match, even if their classes differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "aad5e2a88f0bb7f5d1bd7aef63bc5eda77f47d14".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // The constant matches equals, which compares only the fixed identifier.
        return -2119446340;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The
        // RuntimeException return type lets callers write throw rethrow(e), so the final fields
        // stay definitely assigned.
        throw (T) thrown;
    }
}
