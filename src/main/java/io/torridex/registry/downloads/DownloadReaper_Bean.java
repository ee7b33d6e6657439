/*
 * Describes DownloadReaper to the ArC container as an application-scoped bean and builds its
 * instances. The constructor fixes the bean types and wraps an injection-point provider for the
 * log field, while the storage provider arrives ready-made. create builds a fresh DownloadReaper
 * and fills log before storage, whereas get hands back one shared client proxy that reaches the
 * real instance through the application context. Equality rests on the fixed identifier string.
 */
package io.torridex.registry.downloads;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class DownloadReaper_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Lazily built client proxy, volatile so that a proxy written by one thread is seen fully
     * built by others.
     */
    private volatile DownloadReaper_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

/**
 * Reads the field once into a local so the null check and the return see the same value, then
 * caches the first proxy it builds.
 */
private DownloadReaper_ClientProxy proxy() {
        DownloadReaper_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DownloadReaper_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

/**
 * The first supplier is handed to a CurrentInjectionPointProvider that describes the log field
 * (Logger type, default qualifiers, the Inject literal), so the provider knows which injection
 * point it serves; the second supplier is kept as it is for the storage field.
 */
public DownloadReaper_Bean(Supplier supplier, Supplier injectProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet injectQualifiers = new HashSet();
            InjectLiteral literal = InjectLiteral.INSTANCE;
            ((Set)injectQualifiers).add(literal);
            Field field = Reflections.findField(DownloadReaper.class, "log");
            Class loggerClass = Class.forName("org.slf4j.Logger", true, contextClassLoader);
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider((InjectableBean)this, supplier, (Type)loggerClass, qualifiers, (Set)injectQualifiers, (Member)field, -1);
            this.injectProviderSupplier1 = (Supplier)new FixedValueSupplier(provider);
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // Bean types are DownloadReaper and Object, loaded through the context class loader
            // and frozen in an unmodifiable set.
            HashSet typeSet = new HashSet();
            Class reaperClass = Class.forName("io.torridex.registry.downloads.DownloadReaper", true, contextClassLoader);
            ((Set)typeSet).add(reaperClass);
            Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
            ((Set)typeSet).add(objectClass);
            this.types = Collections.unmodifiableSet((Set)typeSet);
        }
        catch (Throwable thrown) {
            // rethrow throws the caught Throwable unchanged, checked or not, so a failure here
            // surfaces with its own type.
            throw rethrow(thrown);
        }
    }

public String getIdentifier() {
        return "b95f4e38a96c0a9a7d8eafe56a7f8577f182d821";
    }

public Object get() {
        return this;
    }

/**
 * Each field gets its own child of the given CreationalContext, so objects made for that field are
 * tracked with this instance. A RuntimeException from either provider is wrapped in one that names
 * the failing field, and log is always filled before storage.
 */
public DownloadReaper create(CreationalContext context) {
        try {
            DownloadReaper reaper = new DownloadReaper();
            try {
                Object o = this.injectProviderSupplier1.get();
                CreationalContextImpl impl = CreationalContextImpl.child((InjectableReferenceProvider)o, context);
                reaper.log = (Logger)((InjectableReferenceProvider)o).get((CreationalContext)impl);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.downloads.DownloadReaper.log", (Throwable)e);
            }
            try {
                Object o = this.injectProviderSupplier2.get();
                CreationalContextImpl impl = CreationalContextImpl.child((InjectableReferenceProvider)o, context);
                reaper.storage = (RegistryStorage)((InjectableReferenceProvider)o).get((CreationalContext)impl);
                return reaper;
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.downloads.DownloadReaper.storage", (Throwable)e);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

/**
 * Ignores the context and returns the shared client proxy rather than a new instance; calls on it
 * reach the contextual instance held by the application context.
 */
public DownloadReaper get(CreationalContext context) {
        return (DownloadReaper)this.proxy();
    }

public Set getTypes() {
        return this.types;
    }

public Class getScope() {
        return ApplicationScoped.class;
    }

public Class getBeanClass() {
        return DownloadReaper.class;
    }

/**
 * Any InjectableBean with the same identifier counts as equal, not only instances of this class.
 */
public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            return "b95f4e38a96c0a9a7d8eafe56a7f8577f182d821".equals(((InjectableBean)o).getIdentifier());
        }
        return false;
    }

/**
 * A fixed value, so every instance of this class hashes alike, in line with equals on the shared
 * identifier.
 */
public int hashCode() {
        return 612789402;
    }

private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
