/*
 * Describes the application-scoped IdsResourceImpl bean to the Arc container. The constructor
 * stores the dependency and interceptor suppliers and resolves the bean's type set. create builds
 * a real instance as an intercepted subclass and injects its storage field. get(context) hands out
 * one shared client proxy instead, and the proxy fetches the real instance from the active context
 * on each call. Equality and hashing rest on a fixed identifier string, not on object identity.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class IdsResourceImpl_Bean
  implements InjectableBean, Supplier
{
  private final Set types;
  private volatile IdsResourceImpl_ClientProxy proxy;
  private final Supplier injectProviderSupplier1;
  private final Supplier interceptorProviderSupplier3;
  private final Supplier interceptorProviderSupplier2;
  
  /**
   * Creates the proxy on first use and caches it in the volatile field, so later calls return the
   * same proxy.
   */
  private IdsResourceImpl_ClientProxy proxy()
  {
    IdsResourceImpl_ClientProxy clientProxy = proxy;
    if (clientProxy == null)
    {
      clientProxy = new IdsResourceImpl_ClientProxy(this);
      proxy = clientProxy;
    }
    return clientProxy;
  }
  
  public IdsResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3)
  {
    try
    {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
      this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
      // Classes are loaded and initialized through the thread's context class loader. A missing
      // class surfaces from the constructor as a ClassNotFoundException, which is rethrown
      // unchecked.
      Set typeSet = new HashSet();
      typeSet.add(Class.forName("io.torridex.registry.rest.Headers", true, classLoader));
      typeSet.add(Class.forName("io.torridex.registry.rest.v1.IdsResource", true, classLoader));
      typeSet.add(Class.forName("io.torridex.registry.rest.v1.IdsResourceImpl", true, classLoader));
      typeSet.add(Class.forName("java.lang.Object", true, classLoader));
      // The set is wrapped unmodifiable because getTypes returns this field directly to callers.
      types = Collections.unmodifiableSet(typeSet);
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getIdentifier()
  {
    return "1832e33ea27d1bf186858efff0f372296ea21a58";
  }
  
  public Object get()
  {
    return this;
  }
  
  /**
   * Both interceptors must be fetched before the subclass is built, because its constructor takes
   * them. Storage is injected after construction and before the instance is returned.
   */
  public IdsResourceImpl create(CreationalContext context)
  {
    try
    {
      Object interceptor1 = interceptorProviderSupplier2.get();
      Object interceptor2 = interceptorProviderSupplier3.get();
      IdsResourceImpl instance = new IdsResourceImpl_Subclass(context, (InjectableInterceptor)interceptor1, (InjectableInterceptor)interceptor2);
      try
      {
        Object provider = injectProviderSupplier1.get();
        // The storage reference is obtained through a child of the caller's creational context, so
        // anything it creates is tied to that context.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        instance.storage = (RegistryStorage)((InjectableReferenceProvider)provider).get(childContext);
        return instance;
      }
      catch (RuntimeException e)
      {
        // The wrapper names the failing field. It then passes through the outer catch and is
        // rethrown as is.
        throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v1.IdsResourceImpl.storage", e);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * The context argument is not used. Callers always get the shared proxy, never an instance built
   * by create.
   */
  public IdsResourceImpl get(CreationalContext context)
  {
    return (IdsResourceImpl)proxy();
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
    return IdsResourceImpl.class;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if ((other instanceof InjectableBean)) {
      // Any InjectableBean reporting the same identifier counts as equal, even a different object.
      return "1832e33ea27d1bf186858efff0f372296ea21a58".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }
  
  /**
   * Returns a constant, which keeps it consistent with equals: beans that compare equal share this
   * hash.
   */
  public int hashCode()
  {
    return 1319907796;
  }
  
  // Rethrows any throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
