/*
 * Describes the application-scoped GraphQLArtifactTypeUtilProvider bean to the container: its
 * identifier, types, scope and class. It also says how to create an instance and what to hand to
 * injection points. create builds an intercepted GraphQLArtifactTypeUtilProvider_Subclass using
 * the interceptor from the supplier given at construction. get instead returns one lazily made
 * client proxy, which it reuses on later calls.
 */
package io.torridex.registry.types.provider;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GraphQLArtifactTypeUtilProvider_Bean
    implements InjectableBean, Supplier
{

    /**
     * equals compares this fixed string, so any InjectableBean reporting the same identifier
     * counts as equal to this descriptor.
     */
    public String getIdentifier()
    {
        return "90c187983690df4e81eb002f1c30e6cc36dde30f";
    }

    /**
     * As a Supplier, the descriptor supplies itself.
     */
    public Object get()
    {
        return this;
    }

    public GraphQLArtifactTypeUtilProvider create(CreationalContext creationalcontext)
    {
        return new GraphQLArtifactTypeUtilProvider_Subclass(creationalcontext, (InjectableInterceptor)interceptorProviderSupplier.get());
    }

    /**
     * Injection points receive the shared client proxy, not a new instance from create.
     */
    public GraphQLArtifactTypeUtilProvider get(CreationalContext creationalcontext)
    {
       GraphQLArtifactTypeUtilProvider_ClientProxy clientProxy = proxy();
       return  clientProxy;
       
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getScope()
    {
        return ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return GraphQLArtifactTypeUtilProvider.class;
    }

    public boolean equals(Object obj)
    {
        return this != obj ? obj != null && (obj instanceof InjectableBean) && "90c187983690df4e81eb002f1c30e6cc36dde30f".equals(((InjectableBean)obj).getIdentifier()) : true;
    }

    /**
     * A constant, so every instance of this descriptor hashes alike.
     */
    public int hashCode()
    {
        return 0x33f508a1;
    }

    /**
     * Reads the volatile field once into a local so the null check and the return see the same
     * value. The first call stores a new proxy, and later calls return it.
     */
    private GraphQLArtifactTypeUtilProvider_ClientProxy proxy()
    {
       GraphQLArtifactTypeUtilProvider_ClientProxy current = proxy;
       if(current == null) {
    	  GraphQLArtifactTypeUtilProvider_ClientProxy created = new GraphQLArtifactTypeUtilProvider_ClientProxy(this);
          proxy = created;
          return created;
       }
       GraphQLArtifactTypeUtilProvider_ClientProxy existing = current;
       return existing;

    }

    /**
     * Each type is loaded and initialized through the thread's context class loader. Any failure,
     * such as a missing class, escapes unchanged through rethrow.
     */
    public GraphQLArtifactTypeUtilProvider_Bean(Supplier supplier)
    {
        try
        {
            ClassLoader classloader = Thread.currentThread().getContextClassLoader();
            interceptorProviderSupplier = supplier;
            HashSet hashset = new HashSet();
            // The type set holds the abstract base, the bean class, the provider interface and
            // Object, and is then made read-only for getTypes.
            java.lang.Class abstractProviderType = Class.forName("io.torridex.registry.types.provider.AbstractArtifactTypeUtilProvider", true, classloader);
            hashset.add(abstractProviderType);
            java.lang.Class graphQLProviderType = Class.forName("io.torridex.registry.types.provider.GraphQLArtifactTypeUtilProvider", true, classloader);
            hashset.add(graphQLProviderType);
            java.lang.Class providerInterfaceType = Class.forName("io.torridex.registry.types.provider.ArtifactTypeUtilProvider", true, classloader);
            hashset.add(providerInterfaceType);
            java.lang.Class objectType = Class.forName("java.lang.Object", true, classloader);
            hashset.add(objectType);
            types = Collections.unmodifiableSet(hashset);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked throwable leave without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private final Set types;
    private volatile GraphQLArtifactTypeUtilProvider_ClientProxy proxy;
    /**
     * Source of the interceptor passed to each new subclass built in create.
     */
    private final Supplier interceptorProviderSupplier;

}
