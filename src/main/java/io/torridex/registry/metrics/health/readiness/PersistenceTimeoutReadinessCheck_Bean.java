/*
 * Registers the persistence timeout readiness check with the dependency-injection container and
 * builds its instances. The constructor wraps each of five suppliers, four Integer configuration
 * values and a logger, in an injection-point-aware provider tied to the matching field of the
 * check. create() pulls a value from each provider in turn, assigns the fields, and then calls
 * init(), so init() sees every injected value. Outside callers get a shared client proxy from
 * get(), which resolves the application-scoped instance whenever it is used.
 */
package io.torridex.registry.metrics.health.readiness;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;
import org.slf4j.Logger;

public class PersistenceTimeoutReadinessCheck_Bean implements InjectableBean<PersistenceTimeoutReadinessCheck>, Supplier {

    /**
     * Bean types, including the abstract error-counter health check superclass, so injection
     * points declared with that type can also resolve to this bean.
     */
    private final Set<Type> types;

    /**
     * Readiness, Default and Any, set once in the constructor and exposed read-only.
     */
    private final Set<Annotation> qualifiers;

    /**
     * Cached proxy handed out by get(); volatile so other threads see it once assigned.
     */
    private volatile PersistenceTimeoutReadinessCheck_ClientProxy proxy;



    /**
     * Like the three Integer suppliers after it, this is replaced in the constructor by a
     * FixedValueSupplier around a CurrentInjectionPointProvider bound to one config field of the
     * check.
     */
    private final  Supplier<InjectableReferenceProvider<? extends Integer>> configCounterResetWindowSecProvider;

    private final  Supplier<InjectableReferenceProvider<? extends Integer>> configErrorThresholdProvider;

    private final  Supplier<InjectableReferenceProvider<? extends Integer>> configStatusResetWindowSecProvider;

    private final  Supplier<InjectableReferenceProvider<? extends Integer>> configTimeoutSecProvider;

    /**
     * Logger supplier, wrapped the same way for the log field but matched on the default
     * qualifiers instead of a config key.
     */
    private final  Supplier<InjectableReferenceProvider<? extends Logger>> loggerProvider;

    /**
     * Creates the proxy on the first call and caches it in the volatile field; later calls reuse
     * the cached one.
     */
    private PersistenceTimeoutReadinessCheck_ClientProxy clientProxy() {
        PersistenceTimeoutReadinessCheck_ClientProxy v = proxy;
        if (v == null) {
            v = new PersistenceTimeoutReadinessCheck_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    /**
     * Repeats one pattern for each config field. One set holds only the ConfigProperty literal,
     * the qualifiers the lookup must match. A second set adds Inject and stands for the field's
     * declared annotations. The variable swaps below only route each set to the right constructor
     * argument.
     */
    public PersistenceTimeoutReadinessCheck_Bean(Supplier<InjectableReferenceProvider<? extends Integer>> configCounterResetWindowSecProvider,
                                                 Supplier<InjectableReferenceProvider<? extends Integer>> configErrorThresholdProvider,
                                                 Supplier<InjectableReferenceProvider<? extends Integer>> configStatusResetWindowSecProvider,
                                                 Supplier<InjectableReferenceProvider<? extends Integer>> configTimeoutSecProvider,
                                                 Supplier<InjectableReferenceProvider<? extends Logger>> loggerProvider) {
        try {
            // Every Class.forName below loads and initializes through the calling thread's context
            // loader; a missing class raises ClassNotFoundException, handled at the end.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Annotation> qualifiers0 = new HashSet<Annotation>();
            // ConfigProperty literal for key counterResetWindowDurationSec with default value
            // "60".
            qualifiers0.add(new ConfigProperty_Shared_AnnotationLiteral("60", "registry.metrics.PersistenceTimeoutReadinessCheck.counterResetWindowDurationSec"));
            Set<Annotation> qualifiers1 = new HashSet<Annotation>();
            qualifiers1.add(new ConfigProperty_Shared_AnnotationLiteral("60", "registry.metrics.PersistenceTimeoutReadinessCheck.counterResetWindowDurationSec"));
            qualifiers1.add(InjectLiteral.INSTANCE);
            // The field is found by name; a field missing under that name would leave the
            // injection point without its target.
            Field counterResetWindowField = Reflections.findField(PersistenceTimeoutReadinessCheck.class, "configCounterResetWindowDurationSec");
            // annotations takes the set that includes Inject; qualifiers1 is then pointed at the
            // ConfigProperty-only set, which is passed as the required qualifiers.
            Set<Annotation> annotations = qualifiers1;
            qualifiers1 = qualifiers0;
            CurrentInjectionPointProvider counterResetWindowInjectionPoint = new CurrentInjectionPointProvider(
                    this,
                    configCounterResetWindowSecProvider,
                    Class.forName(
                            "java.lang.Integer",
                            true,
                            classLoader),
                    qualifiers1,
                    annotations,
                    counterResetWindowField,
                    -1);
            // get() on this supplier returns the same provider on every call, so create() reuses
            // it for each instance.
            this.configCounterResetWindowSecProvider = new FixedValueSupplier(counterResetWindowInjectionPoint);

            Set<Annotation> qualifiers2 = new HashSet<Annotation>();
            // Same pattern for key errorThreshold, default value "5", bound to field
            // configErrorThreshold.
            qualifiers2.add(new ConfigProperty_Shared_AnnotationLiteral("5", "registry.metrics.PersistenceTimeoutReadinessCheck.errorThreshold"));
            Set<Annotation> qualifiers3 = new HashSet<Annotation>();
            qualifiers3.add(new ConfigProperty_Shared_AnnotationLiteral("5", "registry.metrics.PersistenceTimeoutReadinessCheck.errorThreshold"));
            qualifiers3.add(InjectLiteral.INSTANCE);
            Field errorThresholdField = Reflections.findField(PersistenceTimeoutReadinessCheck.class, "configErrorThreshold");
            // Reassigning annotations only rebinds the local variable; the set already given to
            // the earlier provider is a separate object and stays as it was.
            annotations = qualifiers3;
            qualifiers3 = qualifiers2;
            CurrentInjectionPointProvider errorThresholdInjectionPoint = new CurrentInjectionPointProvider(
                    this,
                    configErrorThresholdProvider,
                    Class.forName(
                            "java.lang.Integer",
                            true,
                            classLoader),
                    qualifiers3,
                    annotations,
                    errorThresholdField,
                    -1);
            this.configErrorThresholdProvider = new FixedValueSupplier(errorThresholdInjectionPoint);

            Set<Annotation> qualifiers4 = new HashSet<Annotation>();
            // Same pattern for key statusResetWindowDurationSec, default value "300", bound to
            // field configStatusResetWindowDurationSec.
            qualifiers4.add(new ConfigProperty_Shared_AnnotationLiteral("300", "registry.metrics.PersistenceTimeoutReadinessCheck.statusResetWindowDurationSec"));
            Set<Annotation> qualifiers5 = new HashSet<Annotation>();
            qualifiers5.add(new ConfigProperty_Shared_AnnotationLiteral("300", "registry.metrics.PersistenceTimeoutReadinessCheck.statusResetWindowDurationSec"));
            qualifiers5.add(InjectLiteral.INSTANCE);
            Field statusResetWindowField = Reflections.findField(PersistenceTimeoutReadinessCheck.class, "configStatusResetWindowDurationSec");
            annotations = qualifiers5;
            qualifiers5 = qualifiers4;
            // Like the others, this provider records the Integer type, required qualifiers, field
            // annotations and field, so the resolved value can see which property it serves.
            CurrentInjectionPointProvider statusResetWindowInjectionPoint = new CurrentInjectionPointProvider(
                    this,
                    configStatusResetWindowSecProvider,
                    Class.forName(
                            "java.lang.Integer",
                            true,
                            classLoader),
                    qualifiers5,
                    annotations,
                    statusResetWindowField,
                    -1);
            this.configStatusResetWindowSecProvider = new FixedValueSupplier(statusResetWindowInjectionPoint);

            Set<Annotation> qualifiers6 = new HashSet<Annotation>();
            // Same pattern for key timeoutSec, default value "15", bound to field
            // configTimeoutSec.
            qualifiers6.add(new ConfigProperty_Shared_AnnotationLiteral("15", "registry.metrics.PersistenceTimeoutReadinessCheck.timeoutSec"));
            Set<Annotation> qualifiers7 = new HashSet<Annotation>();
            qualifiers7.add(new ConfigProperty_Shared_AnnotationLiteral("15", "registry.metrics.PersistenceTimeoutReadinessCheck.timeoutSec"));
            qualifiers7.add(InjectLiteral.INSTANCE);
            Field timeoutField = Reflections.findField(PersistenceTimeoutReadinessCheck.class, "configTimeoutSec");
            annotations = qualifiers7;
            qualifiers7 = qualifiers6;
            CurrentInjectionPointProvider timeoutInjectionPoint = new CurrentInjectionPointProvider(
                    this,
                    configTimeoutSecProvider,
                    Class.forName(
                            "java.lang.Integer",
                            true,
                            classLoader),
                    qualifiers7,
                    annotations,
                    timeoutField,
                    -1);
            this.configTimeoutSecProvider = new FixedValueSupplier(timeoutInjectionPoint);

            Set<Annotation> qualifiers8 = new HashSet<Annotation>();
            qualifiers8.add(InjectLiteral.INSTANCE);
            Field logField = Reflections.findField(PersistenceTimeoutReadinessCheck.class, "log");

            // The logger's field annotations are just Inject, and its required qualifiers are the
            // container's default injection-point qualifiers rather than a config key.
            Set<Annotation> logAnnotations = qualifiers8;
            qualifiers8 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            CurrentInjectionPointProvider logInjectionPoint = new CurrentInjectionPointProvider(
                    this,
                    loggerProvider,
                    Class.forName(
                            "org.slf4j.Logger",
                            true,
                            classLoader),
                    qualifiers8,
                    logAnnotations,
                    logField,
                    -1);
            this.loggerProvider = new FixedValueSupplier(logInjectionPoint);

            // Four types: HealthCheck, Object, the abstract superclass and the class itself; the
            // order in which they are added has no effect in a HashSet.
            Set<Type> types0 = new HashSet<Type>();

            types0.add(Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader));
            types0.add(Class.forName("java.lang.Object", true, classLoader));
            types0.add(Class.forName("io.torridex.registry.metrics.health.AbstractErrorCounterHealthCheck", true, classLoader));
            types0.add(Class.forName("io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessCheck", true, classLoader));
            // Made unmodifiable so getTypes() callers cannot change the bean's types.
            this.types = Collections.unmodifiableSet(types0);

            // Readiness marks this as a readiness health check; Default and Any let unqualified
            // and catch-all lookups match too.
            Set<Annotation> qualifiers9 = new HashSet<Annotation>();
            qualifiers9.add(new Readiness_Shared_AnnotationLiteral());
            qualifiers9.add(Default.Literal.INSTANCE);
            qualifiers9.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers9);
        } catch (ClassNotFoundException e) {
            // Throws the checked exception as is; the throw keyword lets the final fields count as
            // definitely assigned on the normal path.
            throw rethrow(e);
        }
    }

    /**
     * Fixed identity string shared with equals(); two descriptors reporting it are treated as the
     * same bean.
     */
    public String getIdentifier() {
        return "72a4f958bd98632dea74c51b54da4367d9ed722d";
    }

    /**
     * As a Supplier this returns the bean descriptor itself, not an instance of the check.
     */
    public Object get() {
        return this;
    }

    /**
     * Fills the five fields in a fixed order (counter reset window, error threshold, status reset
     * window, timeout, log), each resolved under a child of the caller's creational context, then
     * runs init(). A failing lookup stops creation at that field with a RuntimeException naming
     * it, leaving later fields unset. An exception thrown by init() propagates without that
     * wrapping.
     */
    public PersistenceTimeoutReadinessCheck create(CreationalContext<PersistenceTimeoutReadinessCheck> creationalContext) {
        PersistenceTimeoutReadinessCheck instance = new PersistenceTimeoutReadinessCheck();

        Object reference;
        CreationalContextImpl ctx;
        try {
            reference = configCounterResetWindowSecProvider.get();
            ctx = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
            // Cast to Integer; the value is resolved under the ConfigProperty qualifier set up in
            // the constructor for this field.
            instance.configCounterResetWindowDurationSec = (Integer)((InjectableReferenceProvider)reference).get(ctx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.Integer io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessCheck.configCounterResetWindowDurationSec", e);
        }

        try {
            reference = configErrorThresholdProvider.get();
            ctx = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
            instance.configErrorThreshold = (Integer)((InjectableReferenceProvider)reference).get(ctx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.Integer io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessCheck.configErrorThreshold", e);
        }

        try {
            reference = configStatusResetWindowSecProvider.get();
            ctx = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
            instance.configStatusResetWindowDurationSec = (Integer)((InjectableReferenceProvider)reference).get(ctx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.Integer io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessCheck.configStatusResetWindowDurationSec", e);
        }

        try {
            reference = configTimeoutSecProvider.get();
            ctx = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
            instance.configTimeoutSec = (Integer)((InjectableReferenceProvider)reference).get(ctx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.Integer io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessCheck.configTimeoutSec", e);
        }

        try {
            reference = loggerProvider.get();
            ctx = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
            instance.log = (Logger)((InjectableReferenceProvider)reference).get(ctx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessCheck.log", e);
        }

        // Runs after all five fields are assigned, so init() can read the injected values and
        // logger before the instance is returned.
        instance.init();
        return instance;
    }

    /**
     * Returns the shared client proxy, not an instance from create(); the proxy fetches the
     * application-scoped instance on each forwarded call.
     */
    public PersistenceTimeoutReadinessCheck get(CreationalContext<PersistenceTimeoutReadinessCheck> creationalContext) {
        return clientProxy();
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    /**
     * One instance per active application context, reached through the client proxy.
     */
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Set<Annotation> getQualifiers() {
        return this.qualifiers;
    }

    public Class<?> getBeanClass() {
        return PersistenceTimeoutReadinessCheck.class;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier, regardless of its class.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "72a4f958bd98632dea74c51b54da4367d9ed722d".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    /**
     * Constant hash, consistent with equals() since equal beans share the identifier and therefore
     * this value.
     */
    public int hashCode() {
        return -785259283;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
