/*
 * Registers the persistence readiness check with the dependency-injection container. It describes
 * the bean (types, qualifiers, application scope, identity), builds new instances, and hands out a
 * shared client proxy in place of the instance. The constructor wraps the logger supplier with
 * injection-point metadata for the check's log field and keeps the storage supplier as given.
 * create() later pulls one reference from each supplier to fill the new instance's fields. Callers
 * reach the real instance through the proxy from clientProxy(), which resolves it from the active
 * application context whenever it is used.
 */
package io.torridex.registry.metrics.health.readiness;

import io.torridex.registry.storage.RegistryStorage;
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

import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;
import org.slf4j.Logger;

/**
 * @see io.torridex.registry.metrics.health.readiness.PersistenceSimpleReadinessCheck
 */
public class PersistenceSimpleReadinessCheck_Bean implements InjectableBean<PersistenceSimpleReadinessCheck>, Supplier {

    /**
     * Bean types the container matches injection points against: the check class, HealthCheck and
     * Object, fixed in the constructor and exposed read-only.
     */
    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    /**
     * Lazily built proxy; volatile so a proxy assigned by one thread is visible to other threads
     * reading the field.
     */
    private volatile PersistenceSimpleReadinessCheck_ClientProxy proxy;



    /**
     * After construction this holds a FixedValueSupplier around the injection-point-aware
     * provider, not the supplier passed in.
     */
    private final Supplier<InjectableReferenceProvider<? extends Logger>> loggerProvider;

    /**
     * Kept exactly as passed in; unlike the logger it carries no injection-point metadata.
     */
    private final  Supplier<InjectableReferenceProvider<? extends RegistryStorage>> storageProvider;

    /**
     * Reads the field once into a local so the null check and the return see the same value; the
     * proxy is created on first use and cached for later calls.
     */
    private PersistenceSimpleReadinessCheck_ClientProxy clientProxy() {
        PersistenceSimpleReadinessCheck_ClientProxy v = proxy;
        if (v == null) {
            v = new PersistenceSimpleReadinessCheck_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    /**
     * Resolves the bean's types and wraps the logger supplier; any ClassNotFoundException from
     * loading a type aborts construction.
     */
    public PersistenceSimpleReadinessCheck_Bean(Supplier<InjectableReferenceProvider<? extends Logger>> loggerProvider,
                                                Supplier<InjectableReferenceProvider<? extends RegistryStorage>> storageProvider) {
        try {
            // Every Class.forName below loads and initializes classes through the calling thread's
            // context loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Annotation> qualifiers0 = new HashSet<Annotation>();
            qualifiers0.add(InjectLiteral.INSTANCE);
            Field logField = Reflections.findField(PersistenceSimpleReadinessCheck.class, "log");
            // The set holding Inject becomes the log field's annotation set; the variable is then
            // reused for the default qualifiers that the logger lookup must match.
            Set<Annotation> logAnnotations = qualifiers0;
            qualifiers0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // Wraps the logger provider so that the logger resolved for the log field can see
            // which injection point asked for it: this bean, the Logger type, the required
            // qualifiers, the field's annotations and the field itself.
            CurrentInjectionPointProvider logInjectionPoint = new CurrentInjectionPointProvider(
                    this,
                    loggerProvider,
                    Class.forName(
                            "org.slf4j.Logger",
                            true,
                            classLoader),
                    qualifiers0,
                    logAnnotations,
                    logField,
                    -1);
            // FixedValueSupplier returns this one wrapper on every get(), so every instance built
            // by create() goes through the same provider.
            this.loggerProvider = new FixedValueSupplier(logInjectionPoint);

            this.storageProvider = storageProvider;

            Set<Type> types0 = new HashSet<Type>();
            types0.add(Class.forName("io.torridex.registry.metrics.health.readiness.PersistenceSimpleReadinessCheck", true, classLoader));
            types0.add(Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader));
            types0.add(Class.forName("java.lang.Object", true, classLoader));
            // Wrapped unmodifiable so callers of getTypes() cannot alter the bean's types.
            this.types = Collections.unmodifiableSet(types0);
            Set<Annotation> qualifiers1 = new HashSet<Annotation>();
            qualifiers1.add(new Readiness_Shared_AnnotationLiteral());
            qualifiers1.add(Default.Literal.INSTANCE);
            qualifiers1.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers1);
        } catch (ClassNotFoundException e) {
            // rethrow throws the checked exception unchanged; writing throw here lets the final
            // fields count as definitely assigned on the normal path.
            throw rethrow(e);
        }
    }

    /**
     * Fixed identity string; equals() compares it with the other bean's identifier.
     */
    public String getIdentifier() {
        return "75339980bce200d67eaf1b5f7c0af97bd5ae291b";
    }

    /**
     * As a Supplier this returns the bean descriptor itself, not an instance of the check.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a fresh instance and fills log, then storage. Each reference is obtained under a
     * child of the given creational context, so dependent objects are tracked with this instance.
     * A RuntimeException from either lookup is rethrown with a message naming the field, and
     * storage is left unset if the log lookup fails. No initialization method is called after
     * injection.
     */
    public PersistenceSimpleReadinessCheck create(CreationalContext<PersistenceSimpleReadinessCheck> creationalContext) {
        PersistenceSimpleReadinessCheck instance = new PersistenceSimpleReadinessCheck();

        Object reference;
        CreationalContextImpl ctx;
        try {
            reference = loggerProvider.get();
            ctx = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
            instance.log = (Logger)((InjectableReferenceProvider)reference).get(ctx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.metrics.health.readiness.PersistenceSimpleReadinessCheck.log", e);
        }

        try {
            reference = storageProvider.get();
            ctx = CreationalContextImpl.child((InjectableReferenceProvider)reference, creationalContext);
            instance.storage = (RegistryStorage)((InjectableReferenceProvider)reference).get(ctx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.metrics.health.readiness.PersistenceSimpleReadinessCheck.storage", e);
        }

        return instance;
    }

    /**
     * Returns the cached client proxy, not an instance from create(); the proxy finds the real
     * instance in the application context when it is used.
     */
    public PersistenceSimpleReadinessCheck get(CreationalContext<PersistenceSimpleReadinessCheck> creationalContext) {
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
        return PersistenceSimpleReadinessCheck.class;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier, whatever its class.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "75339980bce200d67eaf1b5f7c0af97bd5ae291b".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    /**
     * Constant hash, so beans that are equal by identifier also share a hash.
     */
    public int hashCode() {
        return 1484049875;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
