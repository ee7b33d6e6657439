/*
 * Registers LivenessUtil as an application-scoped bean with the ArC container. The constructor
 * builds two injection-point providers: one for the ignored field, an Optional<List<String>>
 * qualified by the registry.liveness.errors.ignored config property, and one for the log field, a
 * Logger with default qualifiers. get never returns a real instance; it hands out one lazily built
 * client proxy. create builds the actual LivenessUtil and fills both fields.
 */
package io.torridex.registry.metrics.health.liveness;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

public class LivenessUtil_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set<Type> types;
    /**
     * Volatile so a proxy stored by one thread is seen by others; there is no lock, so two threads
     * may each build one.
     */
    private volatile LivenessUtil_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider<Optional<List<String>>>> ignoredSupplier;
    private final Supplier<InjectableReferenceProvider<Logger>> logSupplier;

    private LivenessUtil_ClientProxy proxy() {
        // Reading the field once into a local makes the null check and the return use the same
        // value.
        LivenessUtil_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LivenessUtil_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The two raw suppliers go to the providers for ignored and for log, in that order.
     */
    public LivenessUtil_Bean(Supplier ipSupplier, Supplier logIpSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Qualifiers
            Set<Annotation> qualifiers1 = new HashSet<Annotation>();
            // Required qualifiers of the ignored injection point: a ConfigProperty literal naming
            // the registry.liveness.errors.ignored key.
            qualifiers1.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.liveness.errors.ignored"));
            // Annotations
            Set<Annotation> qualifiers2 = new HashSet<Annotation>();
            // The annotations present on the ignored field: @Inject plus the same ConfigProperty
            // literal.
            qualifiers2.add(InjectLiteral.INSTANCE);
            qualifiers2.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.liveness.errors.ignored"));
            // The full generic type Optional<List<String>> is built explicitly so the injection
            // point reports it rather than the raw Optional; findField ties the provider to the
            // ignored field of LivenessUtil.
            Object ignoredProvider = new CurrentInjectionPointProvider(this, ipSupplier, new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, cl), (new Type[] { new ParameterizedTypeImpl(Class.forName("java.util.List", true, cl),Class.forName("java.lang.String", true, cl)) })), qualifiers1, qualifiers2, Reflections.findField(io.torridex.registry.metrics.health.liveness.LivenessUtil.class, "ignored"), -1);
            // FixedValueSupplier returns this same provider on every get.
            ignoredSupplier = (Supplier) new FixedValueSupplier((InjectableReferenceProvider<Optional<List<String>>>) ignoredProvider);
            // Qualifiers
            Set<Annotation> qualifiers3 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // Annotations
            Set<Annotation> qualifiers4 = new HashSet<Annotation>();
            qualifiers4.add(InjectLiteral.INSTANCE);
            Object logProvider = new CurrentInjectionPointProvider(this, logIpSupplier, Class.forName("org.slf4j.Logger", true, cl), qualifiers3, qualifiers4, Reflections.findField(io.torridex.registry.metrics.health.liveness.LivenessUtil.class, "log"), -1);
            logSupplier = (Supplier) new FixedValueSupplier((InjectableReferenceProvider<Logger>) logProvider);
            // Types
            {
                // Bean types are LivenessUtil and Object, so a lookup by either type matches this
                // bean.
                Set<Type> types = new HashSet<Type>();
                types.add(Class.forName("io.torridex.registry.metrics.health.liveness.LivenessUtil", true, cl));
                types.add(Class.forName("java.lang.Object", true, cl));
                this.types = Collections.unmodifiableSet(types);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "18aa9b96ee3e0ee67b272a1985c729721d03df6e";
    }

    public Object get() {
        return this;
    }

    /**
     * Fields are filled in order ignored then log; a RuntimeException from either is rethrown
     * naming that field, and log stays unset if ignored fails.
     */
    public LivenessUtil create(CreationalContext creationalContext) {
        LivenessUtil instance = new LivenessUtil();
        try {
            InjectableReferenceProvider<Optional<List<String>>> ignoredProvider = ignoredSupplier.get();
            instance.ignored = ignoredProvider.get(CreationalContextImpl.child(ignoredProvider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.util.Optional<java.util.List<java.lang.String>> io.torridex.registry.metrics.health.liveness.LivenessUtil.ignored", e);
        }
        try {
            InjectableReferenceProvider<Logger> logProvider = logSupplier.get();
            instance.log = logProvider.get(CreationalContextImpl.child(logProvider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.metrics.health.liveness.LivenessUtil.log", e);
        }
        return instance;
    }

    /**
     * The creational context is ignored; every caller receives the same proxy, and the real
     * instance is looked up by the proxy on each call.
     */
    public LivenessUtil get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    /**
     * The proxy reads the active context for this scope when it is constructed.
     */
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return io.torridex.registry.metrics.health.liveness.LivenessUtil.class;
    }

    /**
     * Equality compares only identifiers, so any InjectableBean with this identifier is equal;
     * hashCode is a constant to agree with that.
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
            return ("18aa9b96ee3e0ee67b272a1985c729721d03df6e".equals(that.getIdentifier()));
        }
        return false;
    }

    public int hashCode() {
        return -175655546;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
