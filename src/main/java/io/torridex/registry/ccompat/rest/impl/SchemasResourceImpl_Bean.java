/*
 * Registers SchemasResourceImpl with the container as a singleton bean. The constructor resolves
 * the bean's type set through the thread's context class loader and wraps the logger provider so
 * that it sees the `AbstractResource.log` field as its injection point. When the singleton context
 * needs an instance, `create` builds the intercepting subclass first, then fills the inherited
 * `facade` and `log` fields. Bean equality rests on the identifier string, not on object identity.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

public class SchemasResourceImpl_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * Read-only set of the classes and interfaces this bean can be injected as; `getTypes` hands
     * it out directly.
     */
    private final java.util.Set types;
    /**
     * Holds the logger provider wrapped with its injection point, so the provider can tell which
     * field it is serving.
     */
    private final Supplier loggerProducer;
    private final Supplier storageProducer;

    /**
     * Every class name is loaded with initialization through the context class loader. A
     * `ClassNotFoundException` escapes unchecked instead of being declared.
     */
    public SchemasResourceImpl_Bean(Supplier storageProducer, Supplier loggerProducer, Supplier interceptorProducer1, Supplier interceptorProducer2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.storageProducer = storageProducer;
            Set annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            // The wrapper passes the field `AbstractResource.log`, default qualifiers and the
            // `@Inject` literal as the current injection point. `FixedValueSupplier` makes each
            // `get` on `loggerProducer` return this same wrapper.
            this.loggerProducer = new FixedValueSupplier(new CurrentInjectionPointProvider(this, loggerProducer, Class.forName("org.slf4j.Logger", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, annotations, Reflections.findField(io.torridex.registry.ccompat.rest.impl.AbstractResource.class, "log"), -1));
            this.interceptorProducer1 = interceptorProducer1;
            this.interceptorProducer2 = interceptorProducer2;
            Set typeSet = new HashSet();
            typeSet.add(Class.forName("io.torridex.registry.ccompat.rest.impl.AbstractResource", true, classLoader));
            typeSet.add(Class.forName("io.torridex.registry.ccompat.rest.SchemasResource", true, classLoader));
            typeSet.add(Class.forName("io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            // Wrapped as unmodifiable because the same set object is returned to every caller of
            // `getTypes`.
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (ClassNotFoundException e) {
            // `rethrow` never returns normally. Writing `throw` here tells the compiler the
            // constructor ends, so the final fields need no assignment on this path.
            throw rethrow(e);
        }
    }

    /**
     * These suppliers are read on each `create`, so every new instance receives its own
     * interceptor instances from them.
     */
    private final Supplier interceptorProducer1;
    private final Supplier interceptorProducer2;

    /**
     * `equals` compares this value, so any bean reporting the same identifier counts as this bean.
     */
    public String getIdentifier() {
        return "48a69879ec2e8e9a3106542cc81f6ba52277c330";
    }

    /**
     * Returns the bean itself, letting it serve as a `Supplier` of its own definition.
     */
    public Object get() {
        return this;
    }

    /**
     * The order matters: the subclass constructor creates the interceptors, then `facade` is
     * injected, then `log`. Each dependency is obtained in a child of the given creational
     * context, tying its lifecycle to this instance. A `RuntimeException` from either injection is
     * rewrapped with a message naming the failed field.
     */
    public io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl create(CreationalContext creationalContext) {
        Object interceptor1 = interceptorProducer1.get();
        Object interceptor2 = interceptorProducer2.get();
        SchemasResourceImpl_Subclass instance = new SchemasResourceImpl_Subclass(creationalContext, (InjectableInterceptor) interceptor1, (InjectableInterceptor) interceptor2);

        // io.torridex.registry.ccompat.store.RegistryStorageFacade io.torridex.registry.ccompat.rest.impl.AbstractResource.facade
        try {
            Object provider = storageProducer.get();
            instance.facade = (io.torridex.registry.ccompat.store.RegistryStorageFacade) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.ccompat.store.RegistryStorageFacade io.torridex.registry.ccompat.rest.impl.AbstractResource.facade", e);
        }

        // org.slf4j.Logger io.torridex.registry.ccompat.rest.impl.AbstractResource.log
        try {
            Object provider = loggerProducer.get();
            instance.log = (org.slf4j.Logger) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting " + "org.slf4j.Logger io.torridex.registry.ccompat.rest.impl.AbstractResource.log", e);
        }

        return instance;
    }

    public io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl get(CreationalContext creationalContext) {
        // The passed context is ignored. Each call asks the active Singleton context with a fresh
        // `CreationalContextImpl`, and that context calls `create` when it holds no instance yet.
        return (io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl) ((javax.enterprise.context.spi.Context) Arc.container().getActiveContext(javax.inject.Singleton.class)).get(this, new CreationalContextImpl(this));
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return javax.inject.Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl.class;
    }

    /**
     * Besides identity, any `InjectableBean` with the same identifier is equal, whatever its
     * class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof io.quarkus.arc.InjectableBean) {
            return "48a69879ec2e8e9a3106542cc81f6ba52277c330".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike.
        return -460154485;
    }

    // Rethrows a checked exception without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at run time and the
        // original exception is thrown as is.
        throw (T) thrown;
    }
}
