/*
 * Describes to the CDI container how to build and hand out the application-scoped
 * InMemoryRegistryStorage bean. The constructor keeps fifteen provider suppliers and builds the
 * bean's type set. It wraps the initDB, jdbcUrl and log providers so they can see the injection
 * point they fill. create builds an interceptor-aware subclass, fills ten fields declared on
 * AbstractSqlRegistryStorage, and then runs initialize and onConstruct. get never builds an
 * instance: it returns one lazily made client proxy. Equality and the identifier rest on one
 * constant string.
 */
package io.torridex.registry.storage.impl.sql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * @see javax.enterprise.inject.spi.Bean
 */
public class InMemoryRegistryStorage_Bean implements InjectableBean, Supplier {

    /**
     * Unmodifiable set of the five bean types, built once in the constructor and returned by
     * getTypes; lookups by any of these types can resolve to this bean.
     */
    private final java.util.Set<Type> types;

    /**
     * Supplier numbering follows field order in create: 1 artifactStateEx, 2 factory, 3 handles, 4
     * initDB, 5 jdbcUrl, 6 log, 7 securityIdentity, 8 sqlStatements, 9 system, 10 tenantContext;
     * interceptor suppliers 11 to 15 go to the subclass constructor in that order.
     */
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier3;
    private final java.util.function.Supplier<InjectableInterceptor> interceptorProviderSupplier11;

    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier4;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier2;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier10;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier5;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier7;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier8;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier9;
    private final java.util.function.Supplier<InjectableInterceptor> interceptorProviderSupplier15;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier1;
    private final java.util.function.Supplier<InjectableReferenceProvider> injectProviderSupplier6;
    private final java.util.function.Supplier<InjectableInterceptor> interceptorProviderSupplier14;
    private final java.util.function.Supplier<InjectableInterceptor> interceptorProviderSupplier13;
    private final java.util.function.Supplier<InjectableInterceptor> interceptorProviderSupplier12;

    /**
     * Volatile so a thread that reads a non-null value sees a fully built proxy; it starts null
     * and is filled on the first call to proxy().
     */
    private volatile InMemoryRegistryStorage_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return use the same value. No
     * lock is taken, so concurrent first calls may each build a proxy; the last write is the one
     * kept.
     */
    private InMemoryRegistryStorage_ClientProxy proxy() {
        InMemoryRegistryStorage_ClientProxy p = proxy;
        if (p == null) {
            p = new InMemoryRegistryStorage_ClientProxy(this);
            this.proxy = p;
        }
        return p;
    }

    /**
     * The parameter order differs from the field numbering: initDBProvider, jdbcUrlProvider and
     * logProvider land in fields 4 to 6 after wrapping, and injectProvider4 to 7 land in fields 7
     * to 10. Any Throwable, including a checked ClassNotFoundException from Class.forName, is
     * rethrown unchanged through rethrow.
     */
    public InMemoryRegistryStorage_Bean(java.util.function.Supplier<InjectableReferenceProvider> injectProvider1, java.util.function.Supplier<InjectableReferenceProvider> injectProvider2, java.util.function.Supplier<InjectableReferenceProvider> injectProvider3, java.util.function.Supplier<InjectableReferenceProvider> initDBProvider, java.util.function.Supplier<InjectableReferenceProvider> jdbcUrlProvider, java.util.function.Supplier<InjectableReferenceProvider> logProvider, java.util.function.Supplier<InjectableReferenceProvider> injectProvider4, java.util.function.Supplier<InjectableReferenceProvider> injectProvider5, java.util.function.Supplier<InjectableReferenceProvider> injectProvider6, java.util.function.Supplier<InjectableReferenceProvider> injectProvider7, java.util.function.Supplier<InjectableInterceptor> interceptorProvider1, java.util.function.Supplier<InjectableInterceptor> interceptorProvider2, java.util.function.Supplier<InjectableInterceptor> interceptorProvider3, java.util.function.Supplier<InjectableInterceptor> interceptorProvider4, java.util.function.Supplier<InjectableInterceptor> interceptorProvider5) {
        try {
            // Type names below are loaded with the thread context class loader, so they resolve
            // against the application's classes rather than this class's own loader.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProvider1;
            this.injectProviderSupplier2 = injectProvider2;
            this.injectProviderSupplier3 = injectProvider3;
            // Two sets are built per wrapped field. The first holds the qualifiers used to resolve
            // the value. The second holds every annotation on the field, so it adds @Inject. Both
            // carry a ConfigProperty literal built from "true" and the property name
            // registry.sql.init.
            HashSet _qualifiers0 = new HashSet();
            AnnotationLiteral _literal1 = new ConfigProperty_Shared_AnnotationLiteral("true","registry.sql.init");
            _qualifiers0.add(_literal1);
            HashSet _qualifiers1 = new HashSet();
            AnnotationLiteral _literal2 = new ConfigProperty_Shared_AnnotationLiteral("true","registry.sql.init");
            _qualifiers1.add(_literal2);
            AnnotationLiteral _literal3 = InjectLiteral.INSTANCE;
            _qualifiers1.add(_literal3);
            // The field is looked up on AbstractSqlRegistryStorage, where it is declared, not on
            // InMemoryRegistryStorage; the Field object becomes the injection point's member.
            Field _member4 = Reflections.findField(io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.class, "initDB");
            // The required type is primitive boolean, while create casts the provided value to
            // Boolean and unboxes it into the field, so a null value would fail there.
            Type _type5 = boolean.class;
            // The -1 passed last is the position; a field has no parameter index. The wrapper
            // delegates to initDBProvider but exposes this bean, type, qualifiers and member as
            // the current injection point while the value is produced.
            CurrentInjectionPointProvider _currentInjectionPointProvider6 = new CurrentInjectionPointProvider(this,initDBProvider,_type5,_qualifiers0,_qualifiers1,_member4,-1);
            // FixedValueSupplier lets every later get() return this same wrapper, so the wrapper
            // is built once here rather than on each create call.
            this.injectProviderSupplier4 = new FixedValueSupplier(_currentInjectionPointProvider6);
            HashSet _qualifiers7 = new HashSet();
            // The same pattern for jdbcUrl, with property name quarkus.datasource.jdbc.url and the
            // marker string passed as the literal's other value.
            AnnotationLiteral _literal8 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","quarkus.datasource.jdbc.url");
            _qualifiers7.add(_literal8);
            HashSet _qualifiers9 = new HashSet();
            AnnotationLiteral _literal10 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","quarkus.datasource.jdbc.url");
            _qualifiers9.add(_literal10);
            AnnotationLiteral _literal11 = InjectLiteral.INSTANCE;
            _qualifiers9.add(_literal11);
            Field _member12 = Reflections.findField(io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.class, "jdbcUrl");
            Type _type13 = Class.forName("java.lang.String", true, contextClassLoader);
            CurrentInjectionPointProvider _currentInjectionPointProvider14 = new CurrentInjectionPointProvider(this,jdbcUrlProvider,_type13,_qualifiers7,_qualifiers9,_member12,-1);
            this.injectProviderSupplier5 = new FixedValueSupplier(_currentInjectionPointProvider14);
            // The logger point has no qualifiers of its own, so it uses the default set, and its
            // annotation set holds only @Inject.
            java.util.Set<java.lang.annotation.Annotation> _qualifiers15 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet _qualifiers16 = new HashSet();
            AnnotationLiteral _literal17 = InjectLiteral.INSTANCE;
            _qualifiers16.add(_literal17);
            Field _member18 = Reflections.findField(io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.class, "log");
            Type _type19 = Class.forName("org.slf4j.Logger", true, contextClassLoader);
            CurrentInjectionPointProvider _currentInjectionPointProvider20 = new CurrentInjectionPointProvider(this,logProvider,_type19,_qualifiers15,_qualifiers16,_member18,-1);
            this.injectProviderSupplier6 = new FixedValueSupplier(_currentInjectionPointProvider20);
            this.injectProviderSupplier7 = injectProvider4;
            this.injectProviderSupplier8 = injectProvider5;
            this.injectProviderSupplier9 = injectProvider6;
            this.injectProviderSupplier10 = injectProvider7;
            this.interceptorProviderSupplier11 = interceptorProvider1;
            this.interceptorProviderSupplier12 = interceptorProvider2;
            this.interceptorProviderSupplier13 = interceptorProvider3;
            this.interceptorProviderSupplier14 = interceptorProvider4;
            this.interceptorProviderSupplier15 = interceptorProvider5;
            // Five types, RegistryStorage, both abstract bases, the bean class and Object, make up
            // the bean's type set.
            HashSet _types21 = new HashSet();
            Type _type22 = Class.forName("io.torridex.registry.storage.RegistryStorage", true, contextClassLoader);
            _types21.add(_type22);
            Type _type23 = Class.forName("io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage", true, contextClassLoader);
            _types21.add(_type23);
            Type _type24 = Class.forName("io.torridex.registry.storage.impl.sql.InMemoryRegistryStorage", true, contextClassLoader);
            _types21.add(_type24);
            Type _type25 = Class.forName("io.torridex.registry.storage.impl.AbstractRegistryStorage", true, contextClassLoader);
            _types21.add(_type25);
            Type _type26 = Class.forName("java.lang.Object", true, contextClassLoader);
            _types21.add(_type26);
            // Wrapped as unmodifiable because getTypes returns this set directly to callers.
            this.types = Collections.unmodifiableSet(_types21);
        } catch (final Throwable e) { throw rethrow(e); }
    }

    @Override
    public String getIdentifier() {
        // The same constant appears in equals, so two beans match exactly when their identifiers
        // match this string.
        return "f6846c0064dda64c4d82791d2b0fd402b67d588d";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public io.torridex.registry.storage.impl.sql.InMemoryRegistryStorage create(CreationalContext creationalContext) {
        // Fixed order: resolve interceptors, build the subclass, fill ten fields, then call
        // initialize and onConstruct. A RuntimeException in one field is wrapped with that field's
        // name; any other Throwable goes through rethrow unchanged.
        try {
            // bindings
            java.lang.Object ts0 = interceptorProviderSupplier11 .get();
            java.lang.Object ts1 = interceptorProviderSupplier12 .get();
            java.lang.Object ts2 = interceptorProviderSupplier13 .get();
            java.lang.Object ts3 = interceptorProviderSupplier14 .get();
            java.lang.Object ts4 = interceptorProviderSupplier15 .get();
            // The subclass, not InMemoryRegistryStorage itself, is instantiated with the
            // creational context and the five interceptors, so calls on it can pass through those
            // interceptors.
            InMemoryRegistryStorage instance = new InMemoryRegistryStorage_Subclass(creationalContext, (InjectableInterceptor) ts0, (InjectableInterceptor) ts1, (InjectableInterceptor) ts2, (InjectableInterceptor) ts3, (InjectableInterceptor) ts4);
            try {
            // Each field follows the same three steps: take the provider, open a child creational
            // context under the bean's, and fetch the value. Dependent objects made for this field
            // are then tied to the bean's context and destroyed with it.
            InjectableReferenceProvider provider0 = (InjectableReferenceProvider) injectProviderSupplier1.get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(provider0, creationalContext);
            java.lang.Object injection0 = provider0.get(ctx1);
            ((AbstractSqlRegistryStorage) instance).artifactStateEx = (io.torridex.registry.storage.ArtifactStateExt) injection0;
            } catch (RuntimeException e) {
                // Wrapping keeps the original exception as the cause and adds the field's type and
                // name, so a failure shows which of the ten injections broke.
                throw new RuntimeException("Error injecting io.torridex.registry.storage.ArtifactStateExt io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.artifactStateEx", e);
            }
            try {
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier2.get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(provider1, creationalContext);
            java.lang.Object injection1 = provider1.get(ctx2);
            ((AbstractSqlRegistryStorage) instance).factory = (io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory) injection1;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.factory", e);
            }
            try {
            InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier3.get();
            CreationalContextImpl ctx3 = CreationalContextImpl.child(provider2, creationalContext);
            java.lang.Object injection2 = provider2.get(ctx3);
            ((AbstractSqlRegistryStorage) instance).handles = (io.torridex.registry.storage.impl.sql.HandleFactory) injection2;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.storage.impl.sql.HandleFactory io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.handles", e);
            }
            try {
            // Provider3 is the CurrentInjectionPointProvider wrapper from the constructor, so the
            // config value for initDB is resolved with this field as the current injection point.
            InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier4.get();
            CreationalContextImpl ctx4 = CreationalContextImpl.child(provider3, creationalContext);
            java.lang.Object injection3 = provider3.get(ctx4);
            ((AbstractSqlRegistryStorage) instance).initDB = (java.lang.Boolean) injection3;
            } catch (RuntimeException e) {
                // Covers failures while resolving the value; a null Boolean failing to unbox in
                // the assignment also surfaces here as a NullPointerException.
                throw new RuntimeException("Error injecting boolean io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.initDB", e);
            }
            try {
            InjectableReferenceProvider provider4 = (InjectableReferenceProvider) injectProviderSupplier5.get();
            CreationalContextImpl ctx5 = CreationalContextImpl.child(provider4, creationalContext);
            java.lang.Object injection4 = provider4.get(ctx5);
            ((AbstractSqlRegistryStorage) instance).jdbcUrl = (java.lang.String) injection4;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.jdbcUrl", e);
            }
            try {
            // As with initDB and jdbcUrl, this provider is the wrapper, so the logger producer can
            // see which field, declared on AbstractSqlRegistryStorage, it fills.
            InjectableReferenceProvider provider5 = (InjectableReferenceProvider) injectProviderSupplier6.get();
            CreationalContextImpl ctx6 = CreationalContextImpl.child(provider5, creationalContext);
            java.lang.Object injection5 = provider5.get(ctx6);
            ((AbstractSqlRegistryStorage) instance).log = (org.slf4j.Logger) injection5;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.log", e);
            }
            try {
            InjectableReferenceProvider provider6 = (InjectableReferenceProvider) injectProviderSupplier7.get();
            CreationalContextImpl ctx7 = CreationalContextImpl.child(provider6, creationalContext);
            java.lang.Object injection6 = provider6.get(ctx7);
            ((AbstractSqlRegistryStorage) instance).securityIdentity = (io.quarkus.security.identity.SecurityIdentity) injection6;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.securityIdentity", e);
            }
            try {
            InjectableReferenceProvider provider7 = (InjectableReferenceProvider) injectProviderSupplier8.get();
            CreationalContextImpl ctx8 = CreationalContextImpl.child(provider7, creationalContext);
            java.lang.Object injection7 = provider7.get(ctx8);
            ((AbstractSqlRegistryStorage) instance).sqlStatements = (io.torridex.registry.storage.impl.sql.SqlStatements) injection7;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.storage.impl.sql.SqlStatements io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.sqlStatements", e);
            }
            try {
            InjectableReferenceProvider provider8 = (InjectableReferenceProvider) injectProviderSupplier9.get();
            CreationalContextImpl ctx9 = CreationalContextImpl.child(provider8, creationalContext);
            java.lang.Object injection8 = provider8.get(ctx9);
            ((AbstractSqlRegistryStorage) instance).system = (io.torridex.registry.System) injection8;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.System io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.system", e);
            }
            try {
            InjectableReferenceProvider provider9 = (InjectableReferenceProvider) injectProviderSupplier10.get();
            CreationalContextImpl ctx10 = CreationalContextImpl.child(provider9, creationalContext);
            java.lang.Object injection9 = provider9.get(ctx10);
            ((AbstractSqlRegistryStorage) instance).tenantContext = (io.torridex.registry.mt.TenantContext) injection9;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.storage.impl.sql.AbstractSqlRegistryStorage.tenantContext", e);
            }
            ((AbstractSqlRegistryStorage) instance).initialize();
            // Runs only after all ten fields, set just above, and after initialize, so both calls
            // can rely on the injected members; a failure in either propagates through rethrow.
            instance.onConstruct();
            // Returns the raw subclass instance, not the client proxy; get is the method that
            // hands out the proxy.
            return instance;
        } catch (final Throwable e) { throw rethrow(e); }
    }

    @Override
    public InMemoryRegistryStorage get(CreationalContext creationalContext) {
        // Returns the shared client proxy and never calls create, whatever context is passed; the
        // proxy is what holders of this application-scoped bean receive.
        return proxy();
    }

    public java.util.Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // ApplicationScoped is a normal scope, which is why get returns a client proxy rather than
        // an instance.
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        // Reports InMemoryRegistryStorage even though create instantiates
        // InMemoryRegistryStorage_Subclass.
        return io.torridex.registry.storage.impl.sql.InMemoryRegistryStorage.class;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality does not depend on class: any InjectableBean whose getIdentifier returns the
        // same constant string counts as equal.
        if (this == other) { return true; } else if (other == null) { return false;} else if (other instanceof InjectableBean) { return "f6846c0064dda64c4d82791d2b0fd402b67d588d".equals(((InjectableBean) other).getIdentifier()); } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash that does not depend on any field, so every instance of this class
        // hashes alike.
        return -597565086;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
        // clause naming it. The declared RuntimeException return lets callers write "throw
        // rethrow(e)", so that statement ends the method on every path.
        throw (T) t;
    }

}
