/*
 * Describes the singleton bean for RoleBasedAccessController and builds it, injecting authConfig,
 * storageRoleProvider and tokenRoleProvider from three suppliers. create() makes the object and
 * fills each field in order. get(CreationalContext) goes through the active Singleton context,
 * which calls create() only when no instance is stored and returns the stored one otherwise. Its
 * types cover the class, IAccessController and Object.
 */
package io.torridex.registry.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for {@link RoleBasedAccessController} that injects its configuration and role providers.
 */
public class RoleBasedAccessController_Bean implements InjectableBean, Supplier {

    /**
     * Set once in the constructor and wrapped as unmodifiable, so getTypes returns the same three
     * types every time.
     */
    private final Set types;

    /**
     * Read only in create(). Each supplier's get() is cast to an InjectableReferenceProvider for
     * the matching field type.
     */
    private final Supplier authConfigProvider;
    private final Supplier storageRoleProviderProvider;
    private final Supplier tokenRoleProviderProvider;

    public RoleBasedAccessController_Bean(Supplier authConfigSupplier, Supplier storageRoleProviderSupplier,
            Supplier tokenRoleProviderSupplier) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();

            this.authConfigProvider = authConfigSupplier;

            this.storageRoleProviderProvider = storageRoleProviderSupplier;

            this.tokenRoleProviderProvider = tokenRoleProviderSupplier;

            Set types = new HashSet();
            types.add(Class.forName("io.torridex.registry.auth.RoleBasedAccessController", true, loader));
            // OwnerBasedAccessController_Bean lists IAccessController too, so a lookup by that
            // interface alone matches both beans' type sets.
            types.add(Class.forName("io.torridex.registry.auth.IAccessController", true, loader));
            types.add(Class.forName("java.lang.Object", true, loader));
            this.types = Collections.unmodifiableSet(types);
        } catch (ClassNotFoundException e) {
            // Passes the ClassNotFoundException on without wrapping. The throw keyword ends the
            // path, so the final fields need no assignment here.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // This string is the only thing equals compares.
        return "67b6c9e92c6645bfd768b539c740cd9d6e334aae";
    }

    @Override
    public RoleBasedAccessController create(CreationalContext creationalContext) {
        // Injection runs in order: authConfig, storageRoleProvider, tokenRoleProvider. An
        // exception in one leaves the later fields unset.
        RoleBasedAccessController bean = new RoleBasedAccessController();
        try {
            InjectableReferenceProvider<AuthConfig> ap = (InjectableReferenceProvider<AuthConfig>) authConfigProvider.get();
            InjectableReferenceProvider<AuthConfig> p = ap;
            // The child context records dependents of this injection under the singleton's
            // creational context.
            CreationalContextImpl ctx = CreationalContextImpl.child(ap, creationalContext);
            bean.authConfig = p.get(ctx);
        } catch (RuntimeException t) {
            // The wrapping names the dependency type and the field it was meant for, keeping the
            // original exception as the cause.
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.AuthConfig io.torridex.registry.auth.RoleBasedAccessController.authConfig",
                    t);
        }

        try {
            InjectableReferenceProvider<StorageRoleProvider> sp = (InjectableReferenceProvider<StorageRoleProvider>) storageRoleProviderProvider.get();
            InjectableReferenceProvider<StorageRoleProvider> p = sp;
            CreationalContextImpl ctx = CreationalContextImpl.child(sp, creationalContext);
            bean.storageRoleProvider = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.StorageRoleProvider io.torridex.registry.auth.RoleBasedAccessController.storageRoleProvider",
                    t);
        }

        try {
            InjectableReferenceProvider<TokenRoleProvider> sp = (InjectableReferenceProvider<TokenRoleProvider>) tokenRoleProviderProvider.get();
            InjectableReferenceProvider<TokenRoleProvider> p = sp;
            CreationalContextImpl ctx = CreationalContextImpl.child(sp, creationalContext);
            bean.tokenRoleProvider = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.TokenRoleProvider io.torridex.registry.auth.RoleBasedAccessController.tokenRoleProvider",
                    t);
        }

        // Handed back to the Singleton context, which keeps it for later lookups.
        return bean;
    }

    @Override
    public Object get() {
        // The bean is its own Supplier, matching the kind of supplier the constructors here
        // accept.
        return this;
    }

    @Override
    public RoleBasedAccessController get(CreationalContext creationalContext) {
        // The instance is looked up in the active singleton context with a fresh creational context
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The creational context passed in is ignored. The cast is sound because the context
        // stores what create() returns for this bean.
        return (RoleBasedAccessController) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Must agree with the Singleton context used in get(), so the scope reported matches where
        // instances are stored.
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return RoleBasedAccessController.class;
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
        // Equality depends only on the identifier, so any InjectableBean with the same string is
        // equal.
        return ("67b6c9e92c6645bfd768b539c740cd9d6e334aae").equals(((InjectableBean) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value shared by all instances, consistent with equals treating them as one bean.
        return 1087538303;
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape unchecked, and the RuntimeException
        // return type supports throw rethrow(e) at call sites.
        throw (T) thrown;
    }

}
