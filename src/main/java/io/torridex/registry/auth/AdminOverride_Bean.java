/*
 * Describes to the ArC container how to build and hand out the application-scoped AdminOverride
 * and fill its five injected fields: authConfig, jsonWebToken, mtProperties, securityIdentity and
 * tenantContext. The caller supplies four providers; the one for jsonWebToken is built here as a
 * lookup handle for JsonWebToken. create makes a plain instance and injects the fields in that
 * order. get always returns one lazily made AdminOverride_ClientProxy, which forwards calls to the
 * instance held by the application context.
 */
package io.torridex.registry.auth;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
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

public class AdminOverride_Bean implements InjectableBean,Supplier {
    
    private final Set types;
    
    /**
     * Supplier N feeds field N in alphabetical order: 1 authConfig, 2 jsonWebToken, 3
     * mtProperties, 4 securityIdentity, 5 tenantContext. All except 2 are the caller's suppliers,
     * passed through unchanged.
     */
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier3;
    
    /**
     * Shared client proxy, made on the first get; volatile so other threads see it fully built.
     */
    private volatile AdminOverride_ClientProxy proxy;
    
    private AdminOverride_ClientProxy proxy() {
        AdminOverride_ClientProxy v = proxy;
        if(v == null) {
            v = new AdminOverride_ClientProxy(this);
            proxy = v;
        }
        return v;
    }
    
    /**
     * There is no ipSupplier2 because the jsonWebToken provider is built inside. Callers pass the
     * suppliers for authConfig, mtProperties, securityIdentity and tenantContext, in that order.
     */
    public AdminOverride_Bean(Supplier ipSupplier1, Supplier ipSupplier3, Supplier ipSupplier4, Supplier ipSupplier5) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // io/torridex/registry/auth/AdminOverride.authConfig
            injectProviderSupplier1 = ipSupplier1;
            // jsonWebToken has no qualifier of its own, so the lookup uses the default qualifier
            // set.
            Set qualifiers1 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // io/torridex/registry/auth/AdminOverride.jsonWebToken
            Type type_ = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader()), new Type[] {
                Class.forName("org.eclipse.microprofile.jwt.JsonWebToken", true, Thread.currentThread().getContextClassLoader()),
            });
            // The field's only annotation is @Inject, so qualifiers5 holds just that literal.
            Set qualifiers5 = new HashSet();
            qualifiers5.add(InjectLiteral.INSTANCE);
            Field fd = Reflections.findField(AdminOverride.class, "jsonWebToken");
            // InstanceProvider yields an Instance<JsonWebToken> handle rather than a token. The
            // token is resolved when the handle is used, not once during create. -1 marks a field,
            // not a parameter, and FixedValueSupplier makes every get return this same provider.
            InjectableReferenceProvider ipp = new InstanceProvider(
                type_,
                qualifiers1,
                this,
                qualifiers5,
                fd,
                -1);
            injectProviderSupplier2 = new FixedValueSupplier(ipp);
            // io/torridex/registry/auth/AdminOverride.mtProperties
            injectProviderSupplier3 = ipSupplier3;
            // io/torridex/registry/auth/AdminOverride.securityIdentity
            injectProviderSupplier4 = ipSupplier4;
            // io/torridex/registry/auth/AdminOverride.tenantContext
            injectProviderSupplier5 = ipSupplier5;

            // The bean is found only by Object or AdminOverride; unmodifiableSet keeps the set
            // returned by getTypes from being changed.
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.torridex.registry.auth.AdminOverride", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared$) {
            // Checked exceptions, such as ClassNotFoundException from Class.forName, leave
            // unchanged through rethrow$. The throw tells the compiler the final fields need no
            // values on this path.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {   
        // Stable key compared by equals.
        return "09535ff5418f2c0c0dafc1f7f1c3648b32810d9d";
    }

    @Override
    public Object get() {
        return this;
    }
    
    /**
     * Builds the real AdminOverride without a proxy and injects the fields in the order
     * authConfig, jsonWebToken, mtProperties, securityIdentity, tenantContext. The first failing
     * provider's RuntimeException is wrapped with the field's type and name, and the fields after
     * it stay unset.
     */
    @Override
    public AdminOverride create(CreationalContext creationalContext) {
        AdminOverride instance = new AdminOverride();
        {
            try {
                final InjectableReferenceProvider v = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // A child creational context for each provider ties what it creates to this
                // instance's context.
                final CreationalContext ccc = CreationalContextImpl.child(v, creationalContext);
                instance.authConfig = (io.torridex.registry.auth.AuthConfig)v.get(ccc);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting " + "io.torridex.registry.auth.AuthConfig" + " " + "io.torridex.registry.auth.AdminOverride.authConfig", e);
            }
        }
        {
            try {
                final InjectableReferenceProvider v_ = (InjectableReferenceProvider) injectProviderSupplier2.get();
                final CreationalContext ccc_ = CreationalContextImpl.child(v_, creationalContext);
                // The value stored is the Instance handle; no JsonWebToken is fetched at this
                // point.
                instance.jsonWebToken = (javax.enterprise.inject.Instance)v_.get(ccc_);
            } catch (RuntimeException e_) {
                throw new RuntimeException("Error injecting " + "javax.enterprise.inject.Instance<org.eclipse.microprofile.jwt.JsonWebToken>" + " " + "io.torridex.registry.auth.AdminOverride.jsonWebToken", e_);
            }
        }
        {
            try {
                final InjectableReferenceProvider v__ = (InjectableReferenceProvider) injectProviderSupplier3.get();
                final CreationalContext ccc__ = CreationalContextImpl.child(v__, creationalContext);
                instance.mtProperties = (io.torridex.registry.mt.MultitenancyProperties)v__.get(ccc__);
            } catch (RuntimeException e__) {
                throw new RuntimeException("Error injecting " + "io.torridex.registry.mt.MultitenancyProperties" + " " + "io.torridex.registry.auth.AdminOverride.mtProperties", e__);
            }
        }
        {
            try {
                final InjectableReferenceProvider v___ = (InjectableReferenceProvider) injectProviderSupplier4.get();
                final CreationalContext ccc___ = CreationalContextImpl.child(v___, creationalContext);
                instance.securityIdentity = (io.quarkus.security.identity.SecurityIdentity)v___.get(ccc___);
            } catch (RuntimeException e___) {
                throw new RuntimeException("Error injecting " + "io.quarkus.security.identity.SecurityIdentity" + " " + "io.torridex.registry.auth.AdminOverride.securityIdentity", e___);
            }
        }
        {
            try {
                final InjectableReferenceProvider v____ = (InjectableReferenceProvider) injectProviderSupplier5.get();
                final CreationalContext ccc____ = CreationalContextImpl.child(v____, creationalContext);
                instance.tenantContext = (io.torridex.registry.mt.TenantContext)v____.get(ccc____);
            } catch (RuntimeException e____) {
                throw new RuntimeException("Error injecting " + "io.torridex.registry.mt.TenantContext" + " " + "io.torridex.registry.auth.AdminOverride.tenantContext", e____);
            }
        }
        return instance;
    }

    /**
     * Ignores the context argument and returns the shared proxy, never the object built by create.
     */
    @Override
    public AdminOverride get(CreationalContext creationalContext) {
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
        return AdminOverride.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Equal only to another InjectableBean with the same identifier; null or any other type
        // gives false.
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            return this.getIdentifier().equals(bean.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant hash, so beans that are equal by identifier hash alike.
        return -970534296;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast to T means the original Throwable is thrown unchanged; the return type
        // lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
    
}
