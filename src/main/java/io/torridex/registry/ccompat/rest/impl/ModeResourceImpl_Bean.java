/*
 * Describes ModeResourceImpl to the Quarkus ArC container as a singleton bean and builds its
 * instances. The constructor stores the three provider suppliers, wrapping the Logger one so that
 * it knows its injection point, and records the bean's types. create gets the interceptor, builds
 * a ModeResourceImpl_Subclass around it, and then injects the facade and log fields that it
 * inherits from AbstractResource. get(CreationalContext) goes through the container's Singleton
 * context.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.store.RegistryStorageFacade;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

import org.slf4j.Logger;

public class ModeResourceImpl_Bean implements InjectableBean, Supplier {
    
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier interceptorProviderSupplier3;
    
    public java.lang.String getIdentifier() { return "52729034db345d6d9693837f3b7b307999b5aa86"; }
    
    public Object get() { return this; }
    
    public ModeResourceImpl create(CreationalContext creationalContext) {
        ModeResourceImpl result = null;
        // The interceptor is fetched first because the subclass constructor needs it to build the
        // interceptor chain for both intercepted methods.
        final InjectableInterceptor interceptor = (InjectableInterceptor) interceptorProviderSupplier3.get();
        result = new ModeResourceImpl_Subclass(creationalContext, interceptor);
        try {
            final InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
            final CreationalContextImpl childCtx = CreationalContextImpl.child(provider, creationalContext);
            ((AbstractResource) result).facade = (RegistryStorageFacade) provider.get(childCtx);
        } catch (RuntimeException e) {
            // A runtime failure from the provider is wrapped in a message that names the target
            // field, and the original is kept as the cause.
            throw new RuntimeException("Error injecting io.torridex.registry.ccompat.store.RegistryStorageFacade io.torridex.registry.ccompat.rest.impl.AbstractResource.facade", e);
        }
        try {
            final InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
            // The provider here is the CurrentInjectionPointProvider built in the constructor, so
            // the Logger is resolved knowing that it goes into AbstractResource.log.
            final CreationalContextImpl childCtx = CreationalContextImpl.child(provider, creationalContext);
            ((AbstractResource) result).log = (Logger) provider.get(childCtx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.ccompat.rest.impl.AbstractResource.log", e);
        }
        return result;
    }
    
    public ModeResourceImpl get(CreationalContext creationalContext) {
        // The passed context is ignored. A fresh CreationalContextImpl for this bean goes to the
        // Singleton context, which returns the existing instance or makes one through create.
        return (ModeResourceImpl) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }
    
    public Set getTypes() { return types; }
    
    public Class getScope() { return Singleton.class; }
    
    public Class getBeanClass() { return ModeResourceImpl.class; }
    
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(obj != null && obj instanceof InjectableBean) {
            // Beans are equal when their identifiers match, whatever their classes, so another
            // InjectableBean with the same identifier counts as this bean.
            return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }
    
    public int hashCode() { return -548309193; }
    
    public ModeResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier interceptorProviderSupplier3) {
        try {
            final ClassLoader classLoader = java.lang.Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Wraps the Logger provider so that each lookup sees an injection point of type
            // Logger, with default qualifiers and @Inject, for the field AbstractResource.log.
            this.injectProviderSupplier2 = (Supplier) new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier2, (Type) Class.forName("org.slf4j.Logger", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(Arrays.asList((Annotation) InjectLiteral.INSTANCE)), Reflections.findField(AbstractResource.class, "log"), -1));
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            HashSet types = new HashSet();
            types.add(Class.forName("io.torridex.registry.ccompat.rest.impl.AbstractResource", true, classLoader));
            types.add(Class.forName("io.torridex.registry.ccompat.rest.ModeResource", true, classLoader));
            types.add(Class.forName("io.torridex.registry.ccompat.rest.impl.ModeResourceImpl", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            // Checked exceptions, such as ClassNotFoundException from Class.forName, leave the
            // constructor unwrapped and undeclared.
            throw rethrow(e);
        }
    }
    
    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // original throwable is thrown as is, and the return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
    
}
