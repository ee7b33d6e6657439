/*
 * Builds and describes the interceptor bean for AuthorizedInterceptor: the constructor receives
 * one supplier per injected field, and create() turns each into an instance and assigns it to the
 * matching field. get(CreationalContext) makes a new interceptor on every call and links it to the
 * caller's context when that context holds dependents. intercepts() and intercept() together limit
 * interception to around-invoke and send each matching call to authorizeMethod. The binding
 * literal and the priority tell the container which annotated methods to wrap and in what order.
 */
package io.torridex.registry.auth;

import io.torridex.registry.mt.MultitenancyProperties;
import io.torridex.registry.mt.TenantContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.SecurityIdentity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import org.slf4j.Logger;

/**
 * Interceptor bean that creates {@link AuthorizedInterceptor} instances, injects their dependencies and routes
 * around-invoke calls to {@link AuthorizedInterceptor#authorizeMethod(InvocationContext)}.
 */
public class AuthorizedInterceptor_Bean implements InjectableInterceptor<AuthorizedInterceptor>, Supplier {

    /**
     * Holds only AuthorizedInterceptor itself. The set is wrapped as unmodifiable so callers of
     * getTypes cannot alter it.
     */
    private final Set<Type> types;

    /**
     * Each supplier is read only inside create(), and its get() result is cast to
     * InjectableReferenceProvider. Dependencies are therefore resolved again for every new
     * interceptor, not once in the constructor.
     */
    private final Supplier adminOverrideProvider;
    private final Supplier authConfigProvider;
    private final Supplier loggerProvider;
    private final Supplier mtPropertiesProvider;
    private final Supplier obacProvider;
    private final Supplier rbacProvider;
    private final Supplier securityIdentityProvider;
    private final Supplier tenantContextProvider;

    /**
     * Read by the container through getInterceptorBindings to decide which methods this
     * interceptor wraps.
     */
    private final Set<Annotation> bindings;

    public AuthorizedInterceptor_Bean(Supplier adminOverrideSupplier, Supplier authConfigSupplier,
            Supplier currentInjectionPointSupplier, Supplier mtPropertiesSupplier, Supplier obacSupplier,
            Supplier rbacSupplier, Supplier securityIdentitySupplier, Supplier tenantContextSupplier) {
        try {
            // Every Class.forName call below uses this loader and initializes the class. If a name
            // cannot be found, construction fails through the catch block.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();

            this.adminOverrideProvider = adminOverrideSupplier;

            this.authConfigProvider = authConfigSupplier;

            // The logger is resolved against the injection point of the "log" field
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // Marks the logger's injection point as carrying @Inject, next to the default
            // qualifiers, so the provider sees it the way the field declares it.
            Set annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            // The name must match the logger field in AuthorizedInterceptor, because the injection
            // point handed to the logger provider is built from this Field.
            Field field = Reflections.findField(AuthorizedInterceptor.class, "log");
            CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this,
                    currentInjectionPointSupplier, Class.forName("org.slf4j.Logger", true, loader), qualifiers,
                    annotations, field, -1);

            // Returns the same injection-point-aware provider on every get(), so create() reads
            // the logger like any other dependency.
            this.loggerProvider = new FixedValueSupplier(injectionPointProvider);

            this.mtPropertiesProvider = mtPropertiesSupplier;

            this.obacProvider = obacSupplier;

            this.rbacProvider = rbacSupplier;

            this.securityIdentityProvider = securityIdentitySupplier;

            this.tenantContextProvider = tenantContextSupplier;

            Set types = new HashSet();
            // Loaded by name through the context loader instead of a class literal, so a missing
            // class ends up in the catch block below.
            types.add(Class.forName("io.torridex.registry.auth.AuthorizedInterceptor", true, loader));
            this.types = Collections.unmodifiableSet(types);

            Set interceptorBindings = new HashSet();
            // The binding carries Read and GroupAndArtifact as member values. Which annotated
            // methods match depends on how the container compares these members.
            interceptorBindings.add(new Authorized_Shared_AnnotationLiteral(AuthorizedLevel.Read,
                    AuthorizedStyle.GroupAndArtifact));

            this.bindings = interceptorBindings;
        } catch (ClassNotFoundException e) {
            // Rethrows the ClassNotFoundException unchanged. The throw keyword lets the final
            // fields count as assigned on every path that completes normally.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this string, so two bean objects with the same identifier count as the
        // same bean.
        return "4f8d866f9770e86925088501e4f4348e4b2e1028";
    }

    @Override
    public AuthorizedInterceptor create(CreationalContext creationalContext) {
        // Fields are injected one at a time in a fixed order. If one fails, the fields after it
        // stay unset because the exception escapes.
        AuthorizedInterceptor bean = new AuthorizedInterceptor();
        try {
            InjectableReferenceProvider<AdminOverride> provider = (InjectableReferenceProvider<AdminOverride>) adminOverrideProvider.get();
            InjectableReferenceProvider<AdminOverride> p = provider;
            // A child context per dependency records any dependent instance under the caller's
            // context, so it can be destroyed together with it.
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.adminOverride = p.get(ctx);
        } catch (RuntimeException t) {
            // The message names the type and the target field, which shows which of the eight
            // injections failed. The original exception is kept as the cause.
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.AdminOverride io.torridex.registry.auth.AuthorizedInterceptor.adminOverride",
                    t);
        }
        try {
            InjectableReferenceProvider<AuthConfig> provider = (InjectableReferenceProvider<AuthConfig>) authConfigProvider.get();
            InjectableReferenceProvider<AuthConfig> p = provider;
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.authConfig = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.AuthConfig io.torridex.registry.auth.AuthorizedInterceptor.authConfig",
                    t);
        }
        try {
            // Unlike the others, this provider comes from the injection-point wrapper built in the
            // constructor, so the logger is resolved against the log field.
            InjectableReferenceProvider<Logger> provider = (InjectableReferenceProvider<Logger>) loggerProvider.get();
            InjectableReferenceProvider<Logger> p = provider;
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.log = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting org.slf4j.Logger io.torridex.registry.auth.AuthorizedInterceptor.log", t);
        }
        try {
            InjectableReferenceProvider<MultitenancyProperties> provider = (InjectableReferenceProvider<MultitenancyProperties>) mtPropertiesProvider.get();
            InjectableReferenceProvider<MultitenancyProperties> p = provider;
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.mtProperties = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.auth.AuthorizedInterceptor.mtProperties",
                    t);
        }
        try {
            InjectableReferenceProvider<OwnerBasedAccessController> provider = (InjectableReferenceProvider<OwnerBasedAccessController>) obacProvider.get();
            InjectableReferenceProvider<OwnerBasedAccessController> p = provider;
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.obac = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.OwnerBasedAccessController io.torridex.registry.auth.AuthorizedInterceptor.obac",
                    t);
        }
        try {
            InjectableReferenceProvider<RoleBasedAccessController> provider = (InjectableReferenceProvider<RoleBasedAccessController>) rbacProvider.get();
            InjectableReferenceProvider<RoleBasedAccessController> p = provider;
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.rbac = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.RoleBasedAccessController io.torridex.registry.auth.AuthorizedInterceptor.rbac",
                    t);
        }
        try {
            InjectableReferenceProvider<SecurityIdentity> provider = (InjectableReferenceProvider<SecurityIdentity>) securityIdentityProvider.get();
            InjectableReferenceProvider<SecurityIdentity> p = provider;
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.securityIdentity = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.registry.auth.AuthorizedInterceptor.securityIdentity",
                    t);
        }
        try {
            InjectableReferenceProvider<TenantContext> provider = (InjectableReferenceProvider<TenantContext>) tenantContextProvider.get();
            InjectableReferenceProvider<TenantContext> p = provider;
            CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
            bean.tenantContext = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.auth.AuthorizedInterceptor.tenantContext",
                    t);
        }
        // The instance is returned fully injected, and nothing here does anything more to it.
        return bean;
    }

    @Override
    public Object get() {
        // The bean serves as its own supplier, in the same shape as the suppliers passed to
        // constructors like this one.
        return this;
    }

    @Override
    public AuthorizedInterceptor get(CreationalContext creationalContext) {
        // Every call builds a new interceptor through create(). No instance is cached here.
        AuthorizedInterceptor instance = (AuthorizedInterceptor) create(creationalContext);
        // The caller must pass a CreationalContextImpl; any other implementation makes this cast
        // throw ClassCastException.
        CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        // The instance is registered with the parent only when dependents were collected, so it
        // can be released when that parent context is destroyed.
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<?> getBeanClass() {
        return AuthorizedInterceptor.class;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return this.bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Returns true only for AROUND_INVOKE. Every other interception type, such as
        // around-construct or post-construct, gets false.
        if (!InterceptionType.AROUND_INVOKE.equals(type))
            return false;
        return true;
    }

    @Override
    public Object intercept(InterceptionType type, AuthorizedInterceptor instance, InvocationContext ctx) throws Exception {
        // Guards against a call for a type that intercepts() rejected. Such a call returns null
        // and authorizeMethod is never invoked.
        if (!InterceptionType.AROUND_INVOKE.equals(type))
            return null;
        // authorizeMethod receives the InvocationContext and decides whether the wrapped method
        // runs. Its result or exception is passed on unchanged.
        return ((AuthorizedInterceptor) instance).authorizeMethod(ctx);
    }

    @Override
    public int getPriority() {
        // The container sorts enabled interceptors by this value, so changing it moves this check
        // relative to other interceptors.
        return 2000;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        // Equality rests only on the identifier, so any InjectableBean reporting the same string
        // counts as equal, whatever its class.
        return ("4f8d866f9770e86925088501e4f4348e4b2e1028").equals(((InjectableBean) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every instance of this bean class gives the same hash.
        return 829416403;
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable escapes without the compiler
        // requiring a throws clause for checked types. The RuntimeException return type exists
        // only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
