/*
 * Describes to the ArC container how to build and hand out the application-scoped
 * io.torridex.registry.System object, whose date, description, name and version strings come from
 * configuration. The constructor turns four provider suppliers from the caller into config-aware
 * providers, one per field, and records the bean types. create builds a plain instance and fills
 * the four fields through those providers. get never returns that instance; it returns a client
 * proxy made on first use. Equality between beans rests on getIdentifier.
 */
package io.torridex.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class System_Bean implements InjectableBean,Supplier {
    
    /**
     * Unmodifiable set of the two types this bean can be looked up by, Object and
     * io.torridex.registry.System; fixed in the constructor and returned by getTypes.
     */
    private final Set types;
    
    /**
     * Each supplier yields one fixed provider for one String field: 1 date, 2 description, 3 name,
     * 4 version, matching the constructor's ipSupplier1 to ipSupplier4; the declaration order here
     * has no meaning.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier4;
    
    /**
     * Client proxy shared by every get call; volatile so a proxy built on one thread is seen fully
     * built by others.
     */
    private volatile System_ClientProxy proxy;
    
    /**
     * Builds the proxy on first use only, reading the field once into v so the null check and the
     * return use the same value.
     */
    private System_ClientProxy proxy() {
        System_ClientProxy v = proxy;
        if(v == null) {
            v = new System_ClientProxy(this);
            proxy = v;
        }
        return v;
    }
    
    /**
     * The suppliers must be passed in field order date, description, name, version. Any failure
     * while finding classes or fields is rethrown unchanged through rethrow$.
     */
    public System_Bean(Supplier ipSupplier1, Supplier ipSupplier2, Supplier ipSupplier3, Supplier ipSupplier4) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers;
            // io.torridex.registry.System.date
            qualifiers = new HashSet();
            // Required qualifier for the date injection point: a config property literal keyed by
            // registry.date.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.date")
            );
            // qualifiers5 holds every annotation on the field, the @Inject literal plus the same
            // config literal, while qualifiers holds only the qualifier used to select the value.
            Set qualifiers5 = new HashSet();
            qualifiers5.add(InjectLiteral.INSTANCE);
            qualifiers5.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.date")
            );
            Field fd = Reflections.findField(System.class, "date");
            Type type = Class.forName("java.lang.String", true, classLoader);
            // Wraps the provider from ipSupplier1 so that, while it resolves the value, the
            // current injection point is the date field with this type, qualifiers and
            // annotations. -1 stands where a parameter position would go, since this is a field.
            // FixedValueSupplier then hands back this one provider on every get.
            InjectableReferenceProvider ipp = new CurrentInjectionPointProvider(this, ipSupplier1, type, qualifiers, qualifiers5, fd, -1);
            injectProviderSupplier1 = new FixedValueSupplier(ipp);
            // io/torridex/registry/System.description
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.description")
            );
            Set qualifiers5_ = new HashSet();
            qualifiers5_.add(InjectLiteral.INSTANCE);
            qualifiers5_.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.description")
            );
            Field fd_ = Reflections.findField(System.class, "description");
            Type type_ = Class.forName("java.lang.String", true, classLoader);
            InjectableReferenceProvider ipp_ = new CurrentInjectionPointProvider(this, ipSupplier2, type_, qualifiers, qualifiers5_, fd_, -1);
            injectProviderSupplier2 = new FixedValueSupplier(ipp_);
            // io/torridex/registry/System.name
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.name")
            );
            Set qualifiers5__ = new HashSet();
            qualifiers5__.add(InjectLiteral.INSTANCE);
            qualifiers5__.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.name")
            );
            Field fd__ = Reflections.findField(System.class, "name");
            Type type__ = Class.forName("java.lang.String", true, classLoader);
            InjectableReferenceProvider ipp__ = new CurrentInjectionPointProvider(this, ipSupplier3, type__, qualifiers, qualifiers5__, fd__, -1);
            injectProviderSupplier3 = new FixedValueSupplier(ipp__);
            // io/torridex/registry/System.version
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.version")
            );
            Set qualifiers5___ = new HashSet();
            qualifiers5___.add(InjectLiteral.INSTANCE);
            qualifiers5___.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.version")
            );
            Field fd___ = Reflections.findField(System.class, "version");
            Type type___ = Class.forName("java.lang.String", true, classLoader);
            InjectableReferenceProvider ipp___ = new CurrentInjectionPointProvider(this, ipSupplier4, type___, qualifiers, qualifiers5___, fd___, -1);
            injectProviderSupplier4 = new FixedValueSupplier(ipp___);

            // Object plus the bean class make up the bean types; unmodifiableSet keeps callers of
            // getTypes from changing them.
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.torridex.registry.System", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {   
        // Stable key compared by equals; any InjectableBean returning the same string counts as
        // equal.
        return "6552659c2b8f1ff3fa3df1f42dd6a6445eaef192";
    }

    @Override
    public Object get() {
        // As a Supplier, the bean supplies itself.
        return this;
    }
    
    /**
     * Builds the real object with no proxy, then injects the fields in the order date,
     * description, name, version. A RuntimeException from any provider is wrapped with the field's
     * type and full name and stops the remaining steps, so later fields are left unset and no
     * instance is returned.
     */
    @Override
    public System create(CreationalContext creationalContext) {
        // System here means io.torridex.registry.System: a class in the same package shadows
        // java.lang.System.
        System instance = new System();
        {
            try {
                final InjectableReferenceProvider v = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // Each provider gets a child of the caller's creational context, so whatever it
                // creates is tied to this instance's context.
                final CreationalContext ccc = CreationalContextImpl.child(v, creationalContext);
                instance.date = (java.lang.String)v.get(ccc);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "java.lang.String" + " " + "io.torridex.registry.System.date", e);
            }
        }
        {
            try {
                final InjectableReferenceProvider v_ = (InjectableReferenceProvider) injectProviderSupplier2.get();
                final CreationalContext ccc_ = CreationalContextImpl.child(v_, creationalContext);
                instance.description = (java.lang.String)v_.get(ccc_);
            } catch (RuntimeException e_) {
                throw new RuntimeException("Error injecting " + "java.lang.String" + " " + "io.torridex.registry.System.description", e_);
            }
        }
        {
            try {
                final InjectableReferenceProvider v__ = (InjectableReferenceProvider) injectProviderSupplier3.get();
                final CreationalContext ccc__ = CreationalContextImpl.child(v__, creationalContext);
                instance.name = (java.lang.String)v__.get(ccc__);
            } catch (RuntimeException e__) {
                throw new RuntimeException("Error injecting " + "java.lang.String" + " " + "io.torridex.registry.System.name", e__);
            }
        }
        {
            try {
                final InjectableReferenceProvider v___ = (InjectableReferenceProvider) injectProviderSupplier4.get();
                final CreationalContext ccc___ = CreationalContextImpl.child(v___, creationalContext);
                instance.version = (java.lang.String)v___.get(ccc___);
            } catch (RuntimeException e___) {
                throw new RuntimeException("Error injecting " + "java.lang.String" + " " + "io.torridex.registry.System.version", e___);
            }
        }
        return instance;
    }

    /**
     * Ignores the context argument and hands back the shared System_ClientProxy rather than an
     * object from create.
     */
    @Override
    public System get(CreationalContext creationalContext) {
        // The client proxy is always returned
        return proxy();
    }
    
    @Override
    public Set getTypes() {
        return types;
    }
    
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    @Override
    public Class getBeanClass() {
        return System.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            return this.getIdentifier().equals(bean.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps beans that are equal, because they share an identifier, hashing
        // alike.
        return -1344514213;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter T is erased and not checked at run time, so the original
        // Throwable is thrown as is. The RuntimeException return type only lets callers write
        // throw rethrow$(...).
        throw (T) thrown;
    }
    
}
