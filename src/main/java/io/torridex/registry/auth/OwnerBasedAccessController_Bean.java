/*
 * Describes the singleton bean for OwnerBasedAccessController and builds it, filling its
 * authConfig, securityIdentity and storage fields from three suppliers. create() makes and injects
 * the object. get(CreationalContext) never calls create() directly: it asks the active Singleton
 * context, which creates the instance when needed and hands back the stored one afterwards. The
 * type set makes the bean match lookups by its own class, by IAccessController or by Object.
 */
package io.torridex.registry.auth;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for {@link OwnerBasedAccessController} that injects its configuration, security identity and
 * storage.
 */
public class OwnerBasedAccessController_Bean implements InjectableBean, Supplier {

    /**
     * Fixed in the constructor and wrapped as unmodifiable, so getTypes always returns the same
     * three types.
     */
    private final Set types;

    /**
     * Each supplier gives an InjectableReferenceProvider, read only inside create() when the
     * singleton is first built.
     */
    private final Supplier authConfigProvider;
    private final Supplier securityIdentityProvider;
    private final Supplier storageProvider;

    public OwnerBasedAccessController_Bean(Supplier authConfigSupplier,
            Supplier securityIdentitySupplier, Supplier storageSupplier) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();

            this.authConfigProvider = authConfigSupplier;

            this.securityIdentityProvider = securityIdentitySupplier;

            this.storageProvider = storageSupplier;

            Set types = new HashSet();
            // IAccessController also appears in RoleBasedAccessController_Bean's types, so this
            // type set alone does not tell the two beans apart.
            types.add(Class.forName("io.torridex.registry.auth.OwnerBasedAccessController", true, loader));
            types.add(Class.forName("io.torridex.registry.auth.IAccessController", true, loader));
            types.add(Class.forName("java.lang.Object", true, loader));
            this.types = Collections.unmodifiableSet(types);
        } catch (ClassNotFoundException e) {
            // Rethrows the ClassNotFoundException as it is. Using throw lets the final fields
            // count as assigned.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // equals uses this string, so beans reporting the same identifier count as equal.
        return "466e6b8165a733c8c4be4ad630fcbf9c546bcd38";
    }

    @Override
    public OwnerBasedAccessController create(CreationalContext creationalContext) {
        // Fields are injected in order: authConfig, then securityIdentity, then storage. The first
        // failure stops the fields after it.
        OwnerBasedAccessController bean = new OwnerBasedAccessController();
        try {
            InjectableReferenceProvider<AuthConfig> ap = (InjectableReferenceProvider<AuthConfig>) authConfigProvider.get();
            InjectableReferenceProvider<AuthConfig> p = ap;
            // A child context ties any dependent instance of this injection to the singleton's
            // creational context.
            CreationalContextImpl ctx = CreationalContextImpl.child(ap, creationalContext);
            bean.authConfig = p.get(ctx);
        } catch (RuntimeException t) {
            // Wraps the failure in a message naming the type and the target field, with the
            // original exception as the cause.
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.auth.AuthConfig io.torridex.registry.auth.OwnerBasedAccessController.authConfig",
                    t);
        }

        try {
            InjectableReferenceProvider<SecurityIdentity> sp = (InjectableReferenceProvider<SecurityIdentity>) securityIdentityProvider.get();
            InjectableReferenceProvider<SecurityIdentity> p = sp;
            CreationalContextImpl ctx = CreationalContextImpl.child(sp, creationalContext);
            bean.securityIdentity = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.registry.auth.OwnerBasedAccessController.securityIdentity",
                    t);
        }

        try {
            InjectableReferenceProvider<RegistryStorage> sp = (InjectableReferenceProvider<RegistryStorage>) storageProvider.get();
            InjectableReferenceProvider<RegistryStorage> p = sp;
            CreationalContextImpl ctx = CreationalContextImpl.child(sp, creationalContext);
            bean.storage = p.get(ctx);
        } catch (RuntimeException t) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.auth.OwnerBasedAccessController.storage",
                    t);
        }

        // Returned to the Singleton context, which stores it for later get calls.
        return bean;
    }

    @Override
    public Object get() {
        // Returns itself, so the bean can be supplied wherever a Supplier dependency is expected.
        return this;
    }

    @Override
    public OwnerBasedAccessController get(CreationalContext creationalContext) {
        // The instance is looked up in the active singleton context with a fresh creational context
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The caller's creational context is never used, so the singleton's dependents do not
        // follow the caller's lifecycle. The cast is sound because the context stores what
        // create() returns for this bean.
        return (OwnerBasedAccessController) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Must agree with the context that get() looks up; both use Singleton.
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return OwnerBasedAccessController.class;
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
        // Only the identifier is compared, not the class, so any InjectableBean with the same
        // string counts as equal.
        return ("466e6b8165a733c8c4be4ad630fcbf9c546bcd38").equals(((InjectableBean) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so all instances hash alike, as equals treats them as one bean.
        return 1553474700;
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the exception unchecked. Callers write throw rethrow(e) so the
        // compiler sees that path end.
        throw (T) thrown;
    }

}
