/*
 * Describes OpenApiArtifactTypeUtilProvider as an application-scoped bean to the ArC container.
 * The constructor loads the bean's advertised types once through the thread's context class
 * loader. When the container asks for a new instance, create builds an intercepted subclass and
 * fills its extractor field from an injected provider. Callers asking through get never receive
 * that instance directly: they get one shared client proxy, built on first use, that forwards each
 * call to the instance held by the application context.
 */
package io.torridex.registry.types.provider;

import java.util.Collections;

/**
 * CDI injection bean instance.
 */
public class OpenApiArtifactTypeUtilProvider_Bean implements io.quarkus.arc.InjectableBean<io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider>, java.util.function.Supplier  {

    /**
     * Holds the classes this bean can be injected as; it is built once in the constructor and
     * exposed read-only.
     */
    private final java.util.Set types;

    /**
     * Cached proxy. Volatile so a thread reading it sees either null or a fully constructed proxy.
     */
    private volatile OpenApiArtifactTypeUtilProvider_ClientProxy proxy;

    /**
     * Yields the reference provider that supplies the extractor dependency during create.
     */
    private final java.util.function.Supplier injectProviderSupplier1;
    /**
     * Yields the interceptor that create passes into the subclass constructor.
     */
    private final java.util.function.Supplier interceptorProviderSupplier2;

    private OpenApiArtifactTypeUtilProvider_ClientProxy proxy() {
        // Reads the field once into a local. If two threads race here, both may build a proxy and
        // the last write wins, which is tolerable because proxies keep no instance of their own.
        OpenApiArtifactTypeUtilProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OpenApiArtifactTypeUtilProvider_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public OpenApiArtifactTypeUtilProvider_Bean(java.util.function.Supplier injectProviderSupplier1,java.util.function.Supplier interceptorProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            java.util.HashSet types = new java.util.HashSet();

            // Each Class.forName call initializes the class. If a class is missing, the error
            // escapes through rethrow unchanged instead of being wrapped.
            Class aClass = Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider", true, classLoader);
            types.add( aClass);

            Class aClass1 = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, classLoader);
            types.add( aClass1);

            Class aClass2 = Class.forName("io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider", true, classLoader);
            types.add( aClass2);

            Class aClass3 = Class.forName("java.lang.Object", true, classLoader);
            types.add( aClass3);

            this.types = Collections.unmodifiableSet(types);

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier()  {
        return "d8b8de6ed983155873d44927b3a95225da55e5f3";
    }

    /**
     * Returning this lets the bean object itself act as the Supplier that hands it out.
     */
    public Object get() {
        return this;
    }

    @Override
    public io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider create(javax.enterprise.context.spi.CreationalContext creationalContext)  {
        try {

            // The interceptor is fetched first because the subclass constructor needs it.
            Object interceptorProviderSupplier2Result2 = interceptorProviderSupplier2.get();

            io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider instance = new OpenApiArtifactTypeUtilProvider_Subclass(creationalContext, (io.quarkus.arc.InjectableInterceptor) interceptorProviderSupplier2Result2);

            try {

                Object extractorWrapper = injectProviderSupplier1.get();

                // Opens a child creational context so objects created for the extractor are
                // released together with the parent instance.
                io.quarkus.arc.impl.CreationalContextImpl creationalContextImpl = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) extractorWrapper, creationalContext);
                instance.extractor = (io.torridex.registry.content.extract.OpenApiOrAsyncApiContentExtractor) ((io.quarkus.arc.InjectableReferenceProvider) extractorWrapper).get(creationalContextImpl);
            }  catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.content.extract.OpenApiOrAsyncApiContentExtractor io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider.extractor", e);
            }

            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Ignores the creational context and always returns the proxy; the real instance comes from
     * create, called by the context when needed.
     */
    public io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider get(javax.enterprise.context.spi.CreationalContext creationalContext)  {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope()  {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass()  {
        return io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider.class;
    }

    /**
     * Treats any InjectableBean with the same identifier as equal, regardless of its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null)  {
            return false;
        } else if (other instanceof io.quarkus.arc.InjectableBean) {
            return getIdentifier().equals( ((io.quarkus.arc.InjectableBean)other).getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * A fixed value, so every instance of this class hashes alike.
     */
    public int hashCode() {
        return 767748714;
    }

    /**
     * The unchecked cast to T lets checked exceptions leave without being declared. It never
     * returns normally; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
