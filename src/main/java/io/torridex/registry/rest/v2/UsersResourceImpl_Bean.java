/*
 * Describes the application-scoped UsersResourceImpl bean to the Quarkus ArC container. create
 * builds an intercepting subclass and then injects five fields in a fixed order: adminOverride,
 * authConfig, log, rbac and securityIdentity. get(CreationalContext) only returns a single lazily
 * made client proxy. The log field differs from the others. Its provider is built in the
 * constructor as a CurrentInjectionPointProvider that describes the field, so the Logger provider
 * can see which injection point it is serving. The other suppliers are stored as given and read
 * only inside create.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.auth.AdminOverride;
import io.torridex.registry.auth.AuthConfig;
import io.torridex.registry.auth.RoleBasedAccessController;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.SecurityIdentity;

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

public class UsersResourceImpl_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Created on first call to proxy() and reused after that. It is volatile so other threads see
     * the stored proxy whole.
     */
    private volatile UsersResourceImpl_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier interceptorProviderSupplier7;
    private final Supplier interceptorProviderSupplier6;

    /**
     * Reads the field once so the check and the return use the same reference. A null field means
     * no proxy has been made yet.
     */
    private UsersResourceImpl_ClientProxy proxy() {
        UsersResourceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new UsersResourceImpl_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    /**
     * The third supplier is never stored as is. It is wrapped below into the provider for the log
     * field, and injectProviderSupplier3 holds the wrapper instead.
     */
    public UsersResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier supplier, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier interceptorProviderSupplier6, Supplier interceptorProviderSupplier7) {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // Describes the log injection point with the default qualifiers and an @Inject annotation,
        // as a plain @Inject field would have.
        Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
        HashSet annotations = new HashSet();
        annotations.add(InjectLiteral.INSTANCE);
        // Finds the log field reflectively so it can be reported as the injection point's member.
        Field logField = Reflections.findField(UsersResourceImpl.class, "log");
        Class type;
        CurrentInjectionPointProvider injectionPointProvider;

        try {
            type = Class.forName("org.slf4j.Logger", true, contextClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }

        // Combines this bean, the underlying supplier, the Logger type, the qualifiers, the
        // annotations and the field into one injection point. The -1 is passed in the position
        // slot because a field has no parameter index.
        injectionPointProvider = new CurrentInjectionPointProvider(this, supplier, (Type)type, qualifiers, annotations, (Member)logField, -1);
        // FixedValueSupplier returns this same provider on every get, so every instance built by
        // create shares one injection-point description.
        this.injectProviderSupplier3 = new FixedValueSupplier(injectionPointProvider);
        this.injectProviderSupplier4 = injectProviderSupplier4;
        this.injectProviderSupplier5 = injectProviderSupplier5;
        this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
        this.interceptorProviderSupplier7 = interceptorProviderSupplier7;
        HashSet typeSet = new HashSet();

        // The bean resolves as UsersResourceImpl, UsersResource and Object. Each class is loaded
        // with initialization through the context class loader, and a missing one stops
        // construction with the original exception thrown unchecked.
        try {
            type = Class.forName("io.torridex.registry.rest.v2.UsersResourceImpl", true, contextClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }

        typeSet.add(type);

        try {
            type = Class.forName("io.torridex.registry.rest.v2.UsersResource", true, contextClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }

        typeSet.add(type);

        try {
            type = Class.forName("java.lang.Object", true, contextClassLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }

        typeSet.add(type);
        // Fixed as unmodifiable once all three types are added.
        this.types = Collections.unmodifiableSet(typeSet);
    }

    /**
     * This fixed string serves as the bean's identity, and equals compares it.
     */
    public String getIdentifier() {
        return "cf63d758c8d3f599065098f080adb088d9a60082";
    }

    /**
     * As a Supplier the bean returns itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a new instance on every call. The interceptors are fetched before the subclass is
     * made, because its constructor needs them to build its chain.
     */
    public UsersResourceImpl create(CreationalContext context) {
        Object interceptor = this.interceptorProviderSupplier6.get();
        Object interceptor1 = this.interceptorProviderSupplier7.get();
        // Supplier6 becomes the first interceptor argument and supplier7 the second.
        UsersResourceImpl instance = new UsersResourceImpl_Subclass(context, (InjectableInterceptor)interceptor, (InjectableInterceptor)interceptor1);
        Object provider;
        CreationalContextImpl childContext;

        // Each field gets its own child context from its provider, so the dependency is released
        // along with this instance.
        try {
            provider = this.injectProviderSupplier1.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            instance.adminOverride = (AdminOverride)((InjectableReferenceProvider)provider).get(childContext);
        } catch (RuntimeException e) {
            // A failure is wrapped with the field's name. Because the exception leaves create,
            // fields already injected stay on an instance that is thrown away, and the fields
            // after it are never injected.
            throw new RuntimeException("Error injecting io.torridex.registry.auth.AdminOverride io.torridex.registry.rest.v2.UsersResourceImpl.adminOverride", e);
        }

        try {
            provider = this.injectProviderSupplier2.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            instance.authConfig = (AuthConfig)((InjectableReferenceProvider)provider).get(childContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.auth.AuthConfig io.torridex.registry.rest.v2.UsersResourceImpl.authConfig", e);
        }

        try {
            // This supplier returns the injection-point provider built in the constructor, so the
            // Logger is made knowing it goes into the log field.
            provider = this.injectProviderSupplier3.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            instance.log = (Logger)((InjectableReferenceProvider)provider).get(childContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.rest.v2.UsersResourceImpl.log", e);
        }

        try {
            provider = this.injectProviderSupplier4.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            instance.rbac = (RoleBasedAccessController)((InjectableReferenceProvider)provider).get(childContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.registry.auth.RoleBasedAccessController io.torridex.registry.rest.v2.UsersResourceImpl.rbac", e);
        }

        try {
            provider = this.injectProviderSupplier5.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            // Injected last. A failure here still discards the instance, even though the other
            // four fields are already set.
            instance.securityIdentity = (SecurityIdentity)((InjectableReferenceProvider)provider).get(childContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.registry.rest.v2.UsersResourceImpl.securityIdentity", e);
        }

        return instance;
    }

    /**
     * Always returns the shared client proxy. The container calls create when the proxy first
     * needs a real instance.
     */
    public UsersResourceImpl get(CreationalContext context) {
        return (UsersResourceImpl)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return UsersResourceImpl.class;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof InjectableBean) {
            InjectableBean otherBean = (InjectableBean)other;
            return "cf63d758c8d3f599065098f080adb088d9a60082".equals(otherBean.getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * A fixed constant, consistent with equals, since equal beans share an identifier.
     */
    public int hashCode() {
        return 510137472;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original exception is thrown as is. The
        // declared RuntimeException return lets callers use throw rethrow$(e).
        throw (T) thrown;
    }
}
