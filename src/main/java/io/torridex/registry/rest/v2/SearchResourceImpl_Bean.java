/*
 * Describes the SearchResourceImpl component to the Arc container and builds it. The constructor
 * saves the incoming suppliers and builds the provider for the log field from a description of
 * that injection point. create constructs a SearchResourceImpl_Subclass with two interceptors,
 * then fills factory, log and storage in that order. get(context) hands out one lazily built
 * client proxy, and equality rests on a fixed identifier.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class SearchResourceImpl_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Reference provider for the factory field.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Logger provider bound to the log field's injection point; it is built in the constructor,
     * not passed in.
     */
    private final Supplier injectProviderSupplier2;
    /**
     * Reference provider for the storage field.
     */
    private final Supplier injectProviderSupplier3;
    /**
     * Interceptor suppliers; the fourth is passed before the fifth to the subclass constructor.
     */
    private final Supplier interceptorProviderSupplier4;
    private final Supplier interceptorProviderSupplier5;
    /**
     * Cached client proxy, volatile so that once it is written every thread sees it.
     */
    private volatile SearchResourceImpl_ClientProxy proxy;

    /**
     * Unsynchronized lazy creation: concurrent first calls may each build a proxy, and the last
     * one assigned stays.
     */
    private SearchResourceImpl_ClientProxy proxy() {
        SearchResourceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SearchResourceImpl_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    public SearchResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectionPointSupplier, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // The log field is described by the Logger type, default qualifiers, the @Inject
            // literal and the field found by reflection. The incoming injectionPointSupplier is
            // combined with that description so the Logger is made for this exact field.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            ((Set)annotations).add(injectLiteral);
            // Field lookup is by the literal name "log"; renaming that field in SearchResourceImpl
            // requires changing this string.
            Field logField = Reflections.findField(SearchResourceImpl.class, "log");
            Class loggerType = Class.forName("org.slf4j.Logger", true, contextClassLoader);
            CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this, injectionPointSupplier, loggerType, qualifiers, (Set)annotations, logField, -1);
            // FixedValueSupplier returns this same provider on every get, so create always uses
            // the one built here.
            this.injectProviderSupplier2 = new FixedValueSupplier(injectionPointProvider);
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            // The set exposes the interface, Object and the implementation class; being a HashSet,
            // insertion order carries no meaning.
            HashSet typeSet = new HashSet();
            Class type = Class.forName("io.torridex.registry.rest.v2.SearchResource", true, contextClassLoader);
            ((Set)typeSet).add(type);
            type = Class.forName("java.lang.Object", true, contextClassLoader);
            ((Set)typeSet).add(type);
            type = Class.forName("io.torridex.registry.rest.v2.SearchResourceImpl", true, contextClassLoader);
            ((Set)typeSet).add(type);
            this.types = Collections.unmodifiableSet((Set)typeSet);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "e46cecc83104ee271d30dec4796c2ecbbb7abc86";
    }

    /**
     * Returns the bean itself so it can act as its own Supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Interceptors come first because the subclass constructor takes them; the three fields are
     * then injected one after another into the same instance.
     */
    public SearchResourceImpl create(CreationalContext context) {
        try {
            Object supplied = this.interceptorProviderSupplier4.get();
            Object secondSupplied = this.interceptorProviderSupplier5.get();
            SearchResourceImpl_Subclass instance = new SearchResourceImpl_Subclass(context, (InjectableInterceptor)supplied, (InjectableInterceptor)secondSupplied);
            CreationalContextImpl childContext = null;

            try {
                supplied = this.injectProviderSupplier1.get();
                // Each field gets its own child of the given context; childContext is reassigned
                // for each, and only the latest one is held.
                childContext = CreationalContextImpl.child((InjectableReferenceProvider)supplied, context);
                instance.factory = (ArtifactTypeUtilProviderFactory)((InjectableReferenceProvider)supplied).get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory io.torridex.registry.rest.v2.SearchResourceImpl.factory", e);
            }

            try {
                supplied = this.injectProviderSupplier2.get();
                childContext = CreationalContextImpl.child((InjectableReferenceProvider)supplied, context);
                // The log provider receives this child context like the others, but builds the
                // Logger for the field described in the constructor.
                instance.log = (Logger)((InjectableReferenceProvider)supplied).get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.rest.v2.SearchResourceImpl.log", e);
            }

            try {
                supplied = this.injectProviderSupplier3.get();
                childContext = CreationalContextImpl.child((InjectableReferenceProvider)supplied, context);
                instance.storage = (RegistryStorage)((InjectableReferenceProvider)supplied).get(childContext);
                // The instance is returned only after all three fields have been set.
                return instance;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v2.SearchResourceImpl.storage", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the shared proxy and ignores the given context; real instances come from create.
     */
    public SearchResourceImpl get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SearchResourceImpl.class;
    }

    /**
     * Equal to any InjectableBean with the same identifier string, regardless of class.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "e46cecc83104ee271d30dec4796c2ecbbb7abc86".equals(((InjectableBean)other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Constant, unrelated to the bean's state.
     */
    public int hashCode() {
        return -858100414;
    }

    /**
     * Throws the given Throwable as T, which call sites infer as unchecked; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
        throw (T) thrown;
    }
}
