/*
 * Registers DisabledApisMatcherService with the ArC container as an application-scoped bean and
 * builds its instances by field injection. The constructor resolves the bean types. It also wraps
 * the suppliers for the disableRegexps config value and the log field in providers that carry
 * injection-point metadata, while the mtProperties supplier is kept as passed. The container calls
 * create to build the real instance and fill its three fields in order. get(CreationalContext)
 * instead hands out a lazily built client proxy that forwards each call to that instance, and
 * equals and hashing rest on the fixed identifier string.
 */
package io.torridex.registry.services;

import io.torridex.registry.mt.MultitenancyProperties;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

/**
 * Implements Supplier so the container can obtain this bean object itself through get().
 */
public class DisabledApisMatcherService_Bean implements InjectableBean, Supplier {
    /**
     * Bean types the container matches injection points against: the service class and Object
     * only, so a request for any other type will not resolve to this bean.
     */
    private final Set types;

    /**
     * Caches the client proxy; volatile so a proxy written by one thread is seen fully built by
     * others.
     */
    private volatile DisabledApisMatcherService_ClientProxy proxy;

    /**
     * Built on the first call and cached, so later calls reuse the same proxy object.
     */
    private DisabledApisMatcherService_ClientProxy proxy() {
        DisabledApisMatcherService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DisabledApisMatcherService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * After construction this holds a FixedValueSupplier returning the injection-point provider
     * for the config property, not the raw supplier passed in.
     */
    private final Supplier disableRegexpsSupplier;

    private final Supplier logSupplier;

    /**
     * Stored as passed, so the MultitenancyProperties provider is called without injection-point
     * metadata.
     */
    private final Supplier mtPropertiesSupplier;

    public DisabledApisMatcherService_Bean(Supplier disableRegexpsSupplier, Supplier logSupplier,
            Supplier mtPropertiesSupplier) {
        // Class.forName can throw checked exceptions; the catch below passes them on unchanged
        // through rethrow.
        try {
            // Types are resolved through the current thread's context class loader rather than the
            // loader of this class.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set set = new HashSet();
            // class io.torridex.registry.services.DisabledApisMatcherService
            set.add(Class.forName("io.torridex.registry.services.DisabledApisMatcherService", true, classLoader));
            // class java.lang.Object
            set.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(set);
            // Qualifier set for the disableRegexps injection point: the ConfigProperty literal
            // naming registry.disable.apis.
            Set qualifiers0 = new HashSet();
            // org.eclipse.microprofile.config.inject.ConfigProperty(name=registry.disable.apis,
            // defaultValue=org.eclipse.microprofile.config.configproperty.unconfigureddvalue)
            qualifiers0.add(
                    new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                            "registry.disable.apis"));

            // Annotations on the field itself: @Inject plus the same ConfigProperty literal, so
            // the provider can read the property name from the injection point.
            Set annotations0 = new HashSet();
            // @Inject
            annotations0.add(InjectLiteral.INSTANCE);
            annotations0.add(
                    new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                            "registry.disable.apis"));

            Member member0 = Reflections.findField(DisabledApisMatcherService.class, "disableRegexps");

            // The required type is built bottom-up, String, then List<String>, then
            // Optional<List<String>>, matching the field's declared type.
            Type typeArgument0_0_0 = Class.forName("java.lang.String", true, classLoader);

            Type typeArgument0_0 = new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader),
                    typeArgument0_0_0);

            Type type0 = new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), typeArgument0_0);

            // While the raw config supplier produces a value, this wrapper reports this field,
            // type and qualifiers as the current injection point, which tells the config provider
            // which property to read and what to convert it to.
            InjectableReferenceProvider ipSupplier0 = new CurrentInjectionPointProvider(this, disableRegexpsSupplier, type0,
                    qualifiers0, annotations0, member0, -1);

            // FixedValueSupplier returns the same provider on every get, so create reuses one
            // provider per field.
            Supplier fieldValueSupplier0 = new FixedValueSupplier(ipSupplier0);
            this.disableRegexpsSupplier = fieldValueSupplier0;

            // The log field carries only the default qualifiers.
            Set qualifiers1 = Qualifiers.IP_DEFAULT_QUALIFIERS;

            Set annotations1 = new HashSet();
            // @Inject
            annotations1.add(InjectLiteral.INSTANCE);

            Member member1 = Reflections.findField(DisabledApisMatcherService.class, "log");

            Type type1 = Class.forName("org.slf4j.Logger", true, classLoader);

            // Lets the logger's provider see the field and declaring class it is being injected
            // into.
            InjectableReferenceProvider ipSupplier1 = new CurrentInjectionPointProvider(this, logSupplier, type1, qualifiers1,
                    annotations1, member1, -1);

            Supplier fieldValueSupplier1 = new FixedValueSupplier(ipSupplier1);
            this.logSupplier = fieldValueSupplier1;

            this.mtPropertiesSupplier = mtPropertiesSupplier;
        } catch (Throwable undeclared) {
            // Throws the caught throwable as is; writing throw here tells the compiler this path
            // ends, so the final fields need no assignment on it.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed key by which the container looks this bean up; equals compares on it.
        return "0df44bdc53726f1ed956750dbf1aba94c719e84d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DisabledApisMatcherService create(CreationalContext creationalContext) {
        // The instance comes from the no-argument constructor and its fields are then set
        // directly, in the order disableRegexps, log, mtProperties.
        DisabledApisMatcherService bean = new DisabledApisMatcherService();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) disableRegexpsSupplier.get();
            // Each injection gets a child of the caller's creational context, so dependent objects
            // made for the field are tied to this instance's lifecycle.
            CreationalContextImpl<?> ctx = CreationalContextImpl.child(provider, creationalContext);
            Object instance = provider.get(ctx);
            bean.disableRegexps = (Optional) instance;
        } catch (RuntimeException e) {
            // A runtime failure is rewrapped with the field's name, and the partly built instance
            // is dropped.
            throw new RuntimeException(
                    "Error injecting java.util.Optional<java.util.List<java.lang.String>> io.torridex.registry.services.DisabledApisMatcherService.disableRegexps",
                    e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) logSupplier.get();
            CreationalContextImpl<?> ctx = CreationalContextImpl.child(provider, creationalContext);
            Object instance = provider.get(ctx);
            bean.log = (Logger) instance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.slf4j.Logger io.torridex.registry.services.DisabledApisMatcherService.log",
                    e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) mtPropertiesSupplier.get();
            CreationalContextImpl<?> ctx = CreationalContextImpl.child(provider, creationalContext);
            Object instance = provider.get(ctx);
            bean.mtProperties = (MultitenancyProperties) instance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.services.DisabledApisMatcherService.mtProperties",
                    e);
        }
        return bean;
    }

    @Override
    public DisabledApisMatcherService get(CreationalContext creationalContext) {
        // Callers receive the shared client proxy, not a new instance; the real one comes from
        // create when the application context first needs it.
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
        return DisabledApisMatcherService.class;
    }

    @Override
    public boolean equals(Object other) {
        // Two bean objects are equal when they are the same object or report the same identifier,
        // so a second object built for this class compares equal to the first.
        return this == other || other != null && other instanceof InjectableBean
                && "0df44bdc53726f1ed956750dbf1aba94c719e84d".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which depends only on the constant
        // identifier.
        return -1948396703;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable escape without a throws clause at the call site;
        // the RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
