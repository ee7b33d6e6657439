/*
 * Tells the Quarkus ArC container how to build and hand out the application-scoped TenantReaper.
 * The constructor takes one supplier per injected field and wraps the logger and the
 * max-tenants-reaped setting so their providers know which field they fill. create() takes a
 * provider from each supplier, fills the fields of a new TenantReaper in a fixed order and then
 * calls init(). get(CreationalContext) returns one shared client proxy instead, which looks up the
 * real instance in the application context on every call.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class TenantReaper_Bean implements InjectableBean<TenantReaper>, Supplier {

    /**
     * The bean types the container matches against are TenantReaper and Object, and they are fixed
     * after construction.
     */
    private final Set<Type> types;
    /**
     * Created lazily by proxy(); volatile so that a proxy built by one thread is seen by the
     * others.
     */
    private volatile TenantReaper_ClientProxy proxy;
    /**
     * Each supplier yields an InjectableReferenceProvider for the matching field of TenantReaper,
     * and create() reads them again for every new instance.
     */
    private final Supplier tenantManagerClientSupplier;
    private final Supplier tenantServiceSupplier;
    private final Supplier tclSupplier;
    private final Supplier tctxSupplier;
    private final Supplier logSupplier;
    private final Supplier storageSupplier;
    private final Supplier propertiesSupplier;
    private final Supplier maxTenantsReapedSupplier;

    /**
     * Two threads may both read null and each build a proxy; the last write is kept, and both
     * proxies point at this same bean.
     */
    private TenantReaper_ClientProxy proxy() {
        TenantReaper_ClientProxy val = proxy;
        if (val == null) {
            val = new TenantReaper_ClientProxy(this);
            proxy = val;
        }
        return val;
    }

    /**
     * The eight suppliers arrive in this order: log, maxTenantsReaped, properties, storage, tcl,
     * tctx, tenantManagerClient, tenantService. Swapping two of them would put the wrong provider
     * into a field.
     */
    public TenantReaper_Bean(Supplier injectionPointSupplier, Supplier injectionPointSupplier0, Supplier injectionPointSupplier1, Supplier injectionPointSupplier2, Supplier injectionPointSupplier3, Supplier injectionPointSupplier4, Supplier injectionPointSupplier5, Supplier injectionPointSupplier6) {
        // field injection points have no parameter position
        int position = -1;
        try {
            // Types are loaded by name through the current thread's context class loader, and a
            // ClassNotFoundException goes to the catch below.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            // For the logger, the required qualifiers are the defaults, and the annotation set
            // holds only @Inject.
            java.util.Set qualifiers0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            java.util.Set qualifiers1 = new HashSet<>();
            {
                qualifiers1.add(InjectLiteral.INSTANCE);
            }
            // The Field is looked up so the provider can report the exact member being injected.
            java.lang.reflect.Field fromField0 = Reflections.findField(TenantReaper.class, "log");
            CurrentInjectionPointProvider injectionPoint0 = new CurrentInjectionPointProvider<org.slf4j.Logger>(this, injectionPointSupplier, (Type)Class.forName("org.slf4j.Logger", true, tccl), qualifiers0, (java.util.Set)qualifiers1, fromField0, position);
            // FixedValueSupplier makes every get() return this same CurrentInjectionPointProvider,
            // which adds the injection point details to the incoming provider.
            this.logSupplier = (Supplier)new FixedValueSupplier(injectionPoint0);
            java.util.Set qualifiers2 = new HashSet<>();
            {
                // The config qualifier carries the property name
                // registry.multitenancy.reaper.max-tenants-reaped together with "100". The same
                // literal appears again next to @Inject in the annotation set.
                qualifiers2.add(new ConfigProperty_Shared_AnnotationLiteral("100", "registry.multitenancy.reaper.max-tenants-reaped"));
            }
            java.util.Set qualifiers3 = new HashSet<>();
            {
                qualifiers3.add(new ConfigProperty_Shared_AnnotationLiteral("100", "registry.multitenancy.reaper.max-tenants-reaped"));
                qualifiers3.add(InjectLiteral.INSTANCE);
            }
            java.lang.reflect.Field fromField1 = Reflections.findField(TenantReaper.class, "maxTenantsReaped");
            // The required type is primitive int. create() casts the provided value to Integer and
            // unboxes it into the int field, so a null value fails there and is reported as an
            // injection error.
            CurrentInjectionPointProvider injectionPoint1 = new CurrentInjectionPointProvider<Integer>(this, injectionPointSupplier0, (Type)(Type)(int.class), (java.util.Set)qualifiers2, (java.util.Set)qualifiers3, fromField1, position);
            this.maxTenantsReapedSupplier = (Supplier)new FixedValueSupplier(injectionPoint1);
            // The other six fields need no injection point details, so their suppliers are stored
            // as they are passed in.
            this.propertiesSupplier = injectionPointSupplier1;
            this.storageSupplier = injectionPointSupplier2;
            this.tclSupplier = injectionPointSupplier3;
            this.tctxSupplier = injectionPointSupplier4;
            this.tenantManagerClientSupplier = injectionPointSupplier5;
            this.tenantServiceSupplier = injectionPointSupplier6;
            // If this set was changed after construction, lookups by type would change too, which
            // is why it is made unmodifiable.
            java.util.Set types = new HashSet<>();
            types.add((Type)Class.forName("io.torridex.registry.mt.TenantReaper", true, tccl));
            types.add((Type)Class.forName("java.lang.Object", true, tccl));
            this.types = Collections.unmodifiableSet(types);
        } catch (java.lang.Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // The container and the scheduled invoker use this key to find this bean, and equals()
        // compares on it.
        return "738d05b6c564fcfcdc038f4a0cfb1dd4dda7cb44";
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself, so code that holds a supplier for it gets the
        // bean object.
        return this;
    }

    @Override
    public TenantReaper create(javax.enterprise.context.spi.CreationalContext creationalContext1) {
        try {
            // Fields are filled in the order below, and init() runs only after all eight are set,
            // so init() can use any of them.
            TenantReaper instance2 = new TenantReaper();
            try {
                InjectableReferenceProvider provider2 = (InjectableReferenceProvider)logSupplier.get();
                // Each dependency gets a child of the caller's creational context, so any
                // dependent objects it creates are tracked under this instance.
                javax.enterprise.context.spi.CreationalContext creationalContext2 = CreationalContextImpl.<org.slf4j.Logger>child(provider2, creationalContext1);
                instance2.log = (org.slf4j.Logger)provider2.get(creationalContext2);
            } catch (RuntimeException ex2) {
                // The failure is wrapped with the field's type and name, then passes through the
                // outer catch unchanged.
                throw (java.lang.Throwable)new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.mt.TenantReaper.log", ex2);
            }
            try {
                InjectableReferenceProvider provider3 = (InjectableReferenceProvider)maxTenantsReapedSupplier.get();
                javax.enterprise.context.spi.CreationalContext creationalContext3 = CreationalContextImpl.<Integer>child(provider3, creationalContext1);
                instance2.maxTenantsReaped = (Integer)provider3.get(creationalContext3);
            } catch (RuntimeException ex3) {
                throw (java.lang.Throwable)new RuntimeException("Error injecting int io.torridex.registry.mt.TenantReaper.maxTenantsReaped", ex3);
            }
            try {
                InjectableReferenceProvider provider4 = (InjectableReferenceProvider)propertiesSupplier.get();
                javax.enterprise.context.spi.CreationalContext creationalContext4 = CreationalContextImpl.<io.torridex.registry.mt.MultitenancyProperties>child(provider4, creationalContext1);
                instance2.properties = (io.torridex.registry.mt.MultitenancyProperties)provider4.get(creationalContext4);
            } catch (RuntimeException ex4) {
                throw (java.lang.Throwable)new RuntimeException("Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.mt.TenantReaper.properties", ex4);
            }
            try {
                InjectableReferenceProvider provider5 = (InjectableReferenceProvider)storageSupplier.get();
                javax.enterprise.context.spi.CreationalContext creationalContext5 = CreationalContextImpl.<io.torridex.registry.storage.RegistryStorage>child(provider5, creationalContext1);
                instance2.storage = (io.torridex.registry.storage.RegistryStorage)provider5.get(creationalContext5);
            } catch (RuntimeException ex5) {
                throw (java.lang.Throwable)new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.mt.TenantReaper.storage", ex5);
            }
            try {
                InjectableReferenceProvider provider6 = (InjectableReferenceProvider)tclSupplier.get();
                javax.enterprise.context.spi.CreationalContext creationalContext6 = CreationalContextImpl.<io.torridex.registry.mt.TenantContextLoader>child(provider6, creationalContext1);
                instance2.tcl = (io.torridex.registry.mt.TenantContextLoader)provider6.get(creationalContext6);
            } catch (RuntimeException ex6) {
                throw (java.lang.Throwable)new RuntimeException("Error injecting io.torridex.registry.mt.TenantContextLoader io.torridex.registry.mt.TenantReaper.tcl", ex6);
            }
            try {
                InjectableReferenceProvider provider7 = (InjectableReferenceProvider)tctxSupplier.get();
                javax.enterprise.context.spi.CreationalContext creationalContext7 = CreationalContextImpl.<io.torridex.registry.mt.TenantContext>child(provider7, creationalContext1);
                instance2.tctx = (io.torridex.registry.mt.TenantContext)provider7.get(creationalContext7);
            } catch (RuntimeException ex7) {
                throw (java.lang.Throwable)new RuntimeException("Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.mt.TenantReaper.tctx", ex7);
            }
            try {
                InjectableReferenceProvider provider8 = (InjectableReferenceProvider)tenantManagerClientSupplier.get();
                javax.enterprise.context.spi.CreationalContext creationalContext8 = CreationalContextImpl.<io.torridex.registry.utils.OptionalBean<io.torridex.multitenant.client.TenantManagerClient>>child(provider8, creationalContext1);
                instance2.tenantManagerClient = (io.torridex.registry.utils.OptionalBean<io.torridex.multitenant.client.TenantManagerClient>)provider8.get(creationalContext8);
            } catch (RuntimeException ex8) {
                throw (java.lang.Throwable)new RuntimeException("Error injecting io.torridex.registry.utils.OptionalBean<io.torridex.multitenant.client.TenantManagerClient> io.torridex.registry.mt.TenantReaper.tenantManagerClient", ex8);
            }
            try {
                InjectableReferenceProvider provider9 = (InjectableReferenceProvider)tenantServiceSupplier.get();
                javax.enterprise.context.spi.CreationalContext creationalContext9 = CreationalContextImpl.<io.torridex.registry.mt.TenantMetadataService>child(provider9, creationalContext1);
                instance2.tenantService = (io.torridex.registry.mt.TenantMetadataService)provider9.get(creationalContext9);
            } catch (RuntimeException ex9) {
                throw (java.lang.Throwable)new RuntimeException("Error injecting io.torridex.registry.mt.TenantMetadataService io.torridex.registry.mt.TenantReaper.tenantService", ex9);
            }
            // If init() throws, the exception leaves through rethrow() and no instance is
            // returned.
            instance2.init();
            return instance2;
        } catch (java.lang.Throwable undeclared1) {
            throw rethrow(undeclared1);
        }
    }

    @Override
    public TenantReaper get(javax.enterprise.context.spi.CreationalContext creationalContext0) {
        // Injection sites always get the shared proxy, never an instance made by create(); the
        // creational context is not used here.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The proxy uses this scope to find the active context it takes instances from.
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return TenantReaper.class;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
        return true;
        }
        if (that == null) {
            return false;
        }
        // Any InjectableBean that reports the same identifier counts as equal, even if it is a
        // different object.
        if (that instanceof InjectableBean) {
            return "738d05b6c564fcfcdc038f4a0cfb1dd4dda7cb44".equals(((InjectableBean)that).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so every TenantReaper_Bean object has the same hash, which agrees with
        // equals() between them.
        return -1493903409;
    }

    /**
     * Casting to the type variable T lets a checked Throwable be thrown without being declared.
     * The method never returns, and callers write throw rethrow(...) only to end that path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
