/*
 * Describes the application-scoped RulesResourceImpl bean to the Arc container. The constructor
 * stores two dependency suppliers and three interceptor suppliers and resolves the bean's type
 * set. create builds an intercepted subclass, then injects rulesProperties and storage in that
 * order. get(context) returns one shared client proxy rather than a new instance. Equality and
 * hashing rest on a fixed identifier string.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rules.RulesProperties;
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

public class RulesResourceImpl_Bean
  implements InjectableBean, Supplier
{
  private final Set types;
  private volatile RulesResourceImpl_ClientProxy proxy;
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier interceptorProviderSupplier4;
  private final Supplier interceptorProviderSupplier5;
  private final Supplier interceptorProviderSupplier3;
  
  /**
   * Creates the proxy on first call and caches it in the volatile field. Later calls then return
   * that same proxy.
   */
  private RulesResourceImpl_ClientProxy proxy()
  {
    RulesResourceImpl_ClientProxy clientProxy = proxy;
    if (clientProxy == null)
    {
      clientProxy = new RulesResourceImpl_ClientProxy(this);
      proxy = clientProxy;
    }
    return clientProxy;
  }
  
  public RulesResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier interceptorProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5)
  {
    try
    {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
      this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
      this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
      // Unlike the Ids bean, this type set has no Headers entry: only the interface, the
      // implementation class and Object. Each class is loaded and initialized with the context
      // class loader.
      Set typeSet = new HashSet();
      typeSet.add(Class.forName("io.torridex.registry.rest.v1.RulesResource", true, classLoader));
      typeSet.add(Class.forName("io.torridex.registry.rest.v1.RulesResourceImpl", true, classLoader));
      typeSet.add(Class.forName("java.lang.Object", true, classLoader));
      types = Collections.unmodifiableSet(typeSet);
      return;
    }
    catch (Throwable thrown)
    {
      // Any failure while loading a class, checked or not, leaves the constructor as the original
      // throwable.
      throw rethrow(thrown);
    }
  }
  
  public String getIdentifier()
  {
    return "10ff5c091d7a06be2e245decb74dbe96f669af73";
  }
  
  public Object get()
  {
    return this;
  }
  
  /**
   * The three interceptors are passed to the subclass in supplier order 3, 4, 5, which matches the
   * constructor's parameter order. The two field injections follow construction. If the first
   * injection fails, the second is never attempted.
   */
  public RulesResourceImpl create(CreationalContext context)
  {
    try
    {
      Object interceptor1 = interceptorProviderSupplier3.get();
      Object interceptor2 = interceptorProviderSupplier4.get();
      Object interceptor3 = interceptorProviderSupplier5.get();
      RulesResourceImpl instance = new RulesResourceImpl_Subclass(context, (InjectableInterceptor)interceptor1, (InjectableInterceptor)interceptor2, (InjectableInterceptor)interceptor3);
      try
      {
        Object provider = injectProviderSupplier1.get();
        // Each dependency is obtained through a child of the caller's creational context, so
        // whatever it creates is tied to that context.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        instance.rulesProperties = (RulesProperties)((InjectableReferenceProvider)provider).get(childContext);
      }
      catch (RuntimeException e)
      {
        // The message names the field that failed. The wrapper then passes unchanged through the
        // outer catch.
        throw new RuntimeException("Error injecting io.torridex.registry.rules.RulesProperties io.torridex.registry.rest.v1.RulesResourceImpl.rulesProperties", e);
      }
      try
      {
        Object provider = injectProviderSupplier2.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        // The instance is returned only after both fields are set, so a caller never sees one with
        // storage unset.
        instance.storage = (RegistryStorage)((InjectableReferenceProvider)provider).get(childContext);
        return instance;
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v1.RulesResourceImpl.storage", e);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * The creational context is ignored. Every caller gets the one cached proxy, which looks up the
   * real instance per call.
   */
  public RulesResourceImpl get(CreationalContext context)
  {
    return (RulesResourceImpl)proxy();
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
    return RulesResourceImpl.class;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Any InjectableBean reporting this identifier compares equal. A non-bean object or null
    // compares unequal.
    if ((other instanceof InjectableBean)) {
      return "10ff5c091d7a06be2e245decb74dbe96f669af73".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }
  
  /**
   * Returns a constant, so beans that compare equal always share a hash code.
   */
  public int hashCode()
  {
    return -972715209;
  }
  
  // Rethrows any throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
