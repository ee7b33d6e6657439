/*
 * Registers CompatibilityResourceImpl as an application-scoped bean. The constructor loads the
 * four bean types and prepares a provider for the logger injection point. create() builds the
 * intercepted subclass, then fills the inherited facade and log fields from their providers, in
 * that order. get(context) never returns that instance directly; it returns a single client proxy,
 * built lazily. Beans compare equal through their identifier string.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.store.RegistryStorageFacade;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class CompatibilityResourceImpl_Bean implements InjectableBean, Supplier
{
    /**
     * Unmodifiable set of the four bean types, filled once in the constructor and returned as-is
     * by getTypes().
     */
    private final Set types;
    /**
     * Volatile so that a proxy assigned by proxy() in one thread is visible to others without
     * locking.
     */
    private volatile CompatibilityResourceImpl_ClientProxy proxy;
    /**
     * Wraps one shared provider for the log field, so every create() call reads that same
     * provider.
     */
    private final Supplier logProviderSupplier;
    private final Supplier facadeProviderSupplier;
    private final Supplier interceptor1Supplier;
    private final Supplier interceptorSupplier;

    public CompatibilityResourceImpl_Bean(Supplier facadeProviderSupplier, Supplier logDelegateSupplier, Supplier interceptorSupplier, Supplier interceptor1Supplier) {
        // Any failure here, including a ClassNotFoundException from Class.forName, is rethrown
        // unchecked through rethrow.
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.facadeProviderSupplier = facadeProviderSupplier;
            Set requiredQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            Field logField = Reflections.findField(AbstractResource.class, "log");
            Class loggerClass = Class.forName("org.slf4j.Logger", true, classLoader);
            // The provider carries the AbstractResource.log field as the injection point, so the
            // Logger delegate is resolved with that point marked as current and can tell which
            // field it fills.
            CurrentInjectionPointProvider logProvider = new CurrentInjectionPointProvider((InjectableBean)this, logDelegateSupplier, loggerClass, requiredQualifiers, (Set)annotations, (Member)logField, -1);
            this.logProviderSupplier = new FixedValueSupplier(logProvider);
            this.interceptorSupplier = interceptorSupplier;
            this.interceptor1Supplier = interceptor1Supplier;
            HashSet beanTypes = new HashSet();
            // Each type is loaded through the thread context class loader and initialized, which
            // is the same loader used for the Logger class above.
            Class abstractResourceClass = Class.forName("io.torridex.registry.ccompat.rest.impl.AbstractResource", true, classLoader);
            beanTypes.add(abstractResourceClass);
            Class resourceClass = Class.forName("io.torridex.registry.ccompat.rest.CompatibilityResource", true, classLoader);
            beanTypes.add(resourceClass);
            Class implClass = Class.forName("io.torridex.registry.ccompat.rest.impl.CompatibilityResourceImpl", true, classLoader);
            beanTypes.add(implClass);
            Class objectClass = Class.forName("java.lang.Object", true, classLoader);
            beanTypes.add(objectClass);
            this.types = Collections.unmodifiableSet(beanTypes);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * equals() compares this value, so two bean objects with the same identifier count as the same
     * bean.
     */
    @Override
    public String getIdentifier() {
        return "c0385f34f6dcb415a197377127e7069364b2efb7";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public CompatibilityResourceImpl create(CreationalContext context) {
        try {
            // Both interceptors must be resolved before the subclass is built, because its
            // constructor assembles the interceptor chain from them.
            Object interceptor = this.interceptorSupplier.get();
            Object interceptor1 = this.interceptor1Supplier.get();
            // The instance is the subclass, so calls to testCompatibilityBySubjectName on it pass
            // through the chain rather than straight to the implementation.
            CompatibilityResourceImpl instance = (CompatibilityResourceImpl)new CompatibilityResourceImpl_Subclass(context, (InjectableInterceptor)interceptor, (InjectableInterceptor)interceptor1);
            try {
                Object facadeProviderObject = this.facadeProviderSupplier.get();
                InjectableReferenceProvider facadeProvider = (InjectableReferenceProvider)facadeProviderObject;
                // A child context ties any dependent objects made for this injection to the parent
                // context, so they are destroyed together with this instance.
                CreationalContext childContext = CreationalContextImpl.child(facadeProvider, context);
                Object facade = facadeProvider.get(childContext);
                ((AbstractResource)instance).facade = (RegistryStorageFacade)facade;
            }
            
            catch (RuntimeException e) {
                // Wraps the failure with the target field named, so a failed facade lookup is told
                // apart from a failed logger lookup.
                throw new RuntimeException("Error injecting io.torridex.registry.ccompat.store.RegistryStorageFacade io.torridex.registry.ccompat.rest.impl.AbstractResource.facade", (Throwable)e);
            }
            // The logger is injected only after the facade succeeds. A failure on either field
            // stops creation and no instance is returned.
            try {
                Object logProviderObject = this.logProviderSupplier.get();
                InjectableReferenceProvider logProvider = (InjectableReferenceProvider)logProviderObject;
                CreationalContext childContext = CreationalContextImpl.child(logProvider, context);
                Object log = logProvider.get(childContext);
                ((AbstractResource)instance).log = (Logger)log;
                return instance;
            }
            
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.ccompat.rest.impl.AbstractResource.log", (Throwable)e);
            }
        }
        
        catch (Throwable thrown) {
            // Also passes on the wrapped RuntimeExceptions from the inner catches unchanged.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public CompatibilityResourceImpl get(CreationalContext context) {
        return (CompatibilityResourceImpl)this.proxy();
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    @Override
    public Class getScope() {
        // Application scope means create() is expected to run once per application, behind the
        // proxy.
        return ApplicationScoped.class;
    }
    
    public Class getBeanClass() {
        return CompatibilityResourceImpl.class;
    }
    
    @Override
    public boolean equals(Object other) {
        // Equal when it is the same object, or when the other object is an InjectableBean with the
        // same identifier. Null and any other type give false.
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "c0385f34f6dcb415a197377127e7069364b2efb7".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals(), since every equal bean shares the same
        // identifier.
        return 2062851888;
    }
    
    // Lazily creates the client proxy on first use
    private CompatibilityResourceImpl_ClientProxy proxy() {
        CompatibilityResourceImpl_ClientProxy current;
        // Reads the volatile field once into a local. The proxy is built only when that read finds
        // null.
        return ((current = this.proxy) != null) ? current : (this.proxy = new CompatibilityResourceImpl_ClientProxy(this));
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so checked throwables pass the
        // compiler. The declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
