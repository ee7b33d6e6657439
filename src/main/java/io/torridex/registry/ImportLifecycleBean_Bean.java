/*
 * Describes ImportLifecycleBean to the container as an application-scoped bean whose fields log,
 * registryImportUrlProp and storage are filled by field injection. The constructor prepares one
 * reference provider per field. The first two wrap suppliers in CurrentInjectionPointProvider with
 * the field's type, qualifiers and annotations, while the storage provider arrives ready-made.
 * create instantiates the class and fills the fields in that order, each through its own provider;
 * get returns a single cached client proxy instead.
 */
package io.torridex.registry;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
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

/*
 * ArC generated bean
 */
public class ImportLifecycleBean_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Created on first use by proxy(); volatile so other threads see the stored proxy.
     */
    private volatile ImportLifecycleBean_ClientProxy proxy;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier1;

    private ImportLifecycleBean_ClientProxy proxy() {
        ImportLifecycleBean_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ImportLifecycleBean_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * beanSupplier feeds the Logger injection point, beanSupplier1 the Optional<URL> config value,
     * and injectProviderSupplier3 is kept as is for storage.
     */
    public ImportLifecycleBean_Bean(Supplier beanSupplier, Supplier beanSupplier1, Supplier injectProviderSupplier3) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Qualifiers required for log are the default set; qualifiers2 holds the annotations
            // present on the field, here only @Inject.
            Set qualifiers1 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set qualifiers2 = new HashSet();
            qualifiers2.add(InjectLiteral.INSTANCE);
            Member member1 = Reflections.findField(ImportLifecycleBean.class, "log");
            Type type1 = Class.forName("org.slf4j.Logger", true, classLoader);
            // Binds the Logger lookup to this bean, the reflected log field, its type and both
            // qualifier sets.
            InjectableReferenceProvider injectProvider1 = new CurrentInjectionPointProvider(this, beanSupplier, type1, qualifiers1, qualifiers2, member1, -1);
            injectProviderSupplier1 = new FixedValueSupplier(injectProvider1);
            Set qualifiers3 = new HashSet();
            // The required qualifier is a ConfigProperty literal naming registry.import.url; the
            // annotation set for the field repeats it alongside @Inject.
            qualifiers3.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.import.url"));
            Set qualifiers4 = new HashSet();
            qualifiers4.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.import.url"));
            qualifiers4.add(InjectLiteral.INSTANCE);
            Member member2 = Reflections.findField(ImportLifecycleBean.class, "registryImportUrlProp");
            // Requested type is the parameterized Optional<URL>, matching the field's declared
            // generic type.
            Type type2 = new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), new Type[] { Class.forName("java.net.URL", true, classLoader) });
            InjectableReferenceProvider injectProvider2 = new CurrentInjectionPointProvider(this, beanSupplier1, type2, qualifiers3, qualifiers4, member2, -1);
            injectProviderSupplier2 = new FixedValueSupplier(injectProvider2);
            this.injectProviderSupplier3 = injectProviderSupplier3;
            Set types0 = new HashSet();
            types0.add(Class.forName("io.torridex.registry.ImportLifecycleBean", true, classLoader));
            types0.add(Class.forName("java.lang.Object", true, classLoader));
            types = Collections.unmodifiableSet(types0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override()
    public String getIdentifier() {
        return "446a77d907bd9358999370ec8bd4d008d61f7fb1";
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public ImportLifecycleBean create(CreationalContext creationalContext) {
        try {
            // The instance is created first, then fields are assigned directly in the order log,
            // registryImportUrlProp, storage; a failure in one stops the rest.
            ImportLifecycleBean instance = new ImportLifecycleBean();
            try {
                InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // Each lookup runs in its own child of creationalContext rather than in
                // creationalContext itself.
                CreationalContextImpl targetCreationalContext1 = CreationalContextImpl.child(injectProvider1, creationalContext);
                Object targetInstance1 = injectProvider1.get(targetCreationalContext1);
                instance.log = (Logger) targetInstance1;
            } catch (RuntimeException e) {
                // Wraps the failure with the field's type and name, for example "Error injecting
                // org.slf4j.Logger io.torridex.registry.ImportLifecycleBean.log", keeping the
                // cause.
                throw new RuntimeException("Error injecting " + "org.slf4j.Logger" + " " + "io.torridex.registry.ImportLifecycleBean" + "." + "log", e);
            }
            try {
                InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
                CreationalContextImpl targetCreationalContext2 = CreationalContextImpl.child(injectProvider2, creationalContext);
                Object targetInstance2 = injectProvider2.get(targetCreationalContext2);
                instance.registryImportUrlProp = (Optional) targetInstance2;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "java.util.Optional<java.net.URL>" + " " + "io.torridex.registry.ImportLifecycleBean" + "." + "registryImportUrlProp", e);
            }
            try {
                InjectableReferenceProvider injectProvider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
                CreationalContextImpl targetCreationalContext3 = CreationalContextImpl.child(injectProvider3, creationalContext);
                Object targetInstance3 = injectProvider3.get(targetCreationalContext3);
                instance.storage = (RegistryStorage) targetInstance3;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.RegistryStorage" + " " + "io.torridex.registry.ImportLifecycleBean" + "." + "storage", e);
            }
            return instance;
        } catch (Throwable t) {
            // Any Throwable, including the wrapped RuntimeExceptions above, is rethrown unchanged;
            // sneakyThrow lets checked ones pass without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override()
    public ImportLifecycleBean get(CreationalContext creationalContext) {
        // Callers receive the shared proxy rather than the result of create; the context argument
        // is unused.
        return (ImportLifecycleBean) proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override()
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ImportLifecycleBean.class;
    }

    @Override()
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                // Equality is decided by identifier alone.
                return "446a77d907bd9358999370ec8bd4d008d61f7fb1".equals(((InjectableBean) obj).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override()
    public int hashCode() {
        return 253836330;
    }

    /**
     * Uses an unchecked cast to a type variable so the compiler accepts throwing any Throwable,
     * checked or not, from methods that declare none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
