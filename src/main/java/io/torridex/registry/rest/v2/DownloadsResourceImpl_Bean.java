/*
 * Describes the application-scoped DownloadsResourceImpl bean to the ArC container: its types, its
 * Path stereotype, and suppliers for two injected dependencies and three interceptors. create
 * builds a DownloadsResourceImpl_Subclass with the three interceptors, then fills its exporter and
 * storage fields in that order. get does not create anything; it hands out one lazily built client
 * proxy, and the proxy finds the real instance in the active context. equals compares beans by
 * identifier.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.shared.DataExporter;
import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

public class DownloadsResourceImpl_Bean implements InjectableBean<DownloadsResourceImpl>, Supplier<Object> {
  private final Set<Type> types;

  private final Set<Class<? extends Annotation>> stereotypes;

  private final Supplier<InjectableReferenceProvider<DataExporter>> injectProviderSupplier1;

  private final Supplier<InjectableReferenceProvider<RegistryStorage>> injectProviderSupplier2;

  private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier3;

  private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier4;

  private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier5;

  /**
   * Set lazily by proxy(); volatile makes a proxy written by one thread visible to others.
   */
  private volatile DownloadsResourceImpl_ClientProxy proxy;

  /**
   * Reads the field once into a local so that the null check and the return see the same value. No
   * lock is taken, so two threads that both see null each build a proxy, and the later write
   * replaces the earlier one.
   */
  private DownloadsResourceImpl_ClientProxy proxy() {
    DownloadsResourceImpl_ClientProxy _proxy = proxy;
    if (_proxy == null) {
      _proxy = new DownloadsResourceImpl_ClientProxy(this);
      proxy = _proxy;
    }
    return _proxy;
  }

  public DownloadsResourceImpl_Bean(Supplier<InjectableReferenceProvider<DataExporter>> injectProvider1,
      Supplier<InjectableReferenceProvider<RegistryStorage>> injectProvider2,
      Supplier<InjectableInterceptor<Object>> interceptorProvider3,
      Supplier<InjectableInterceptor<Object>> interceptorProvider4,
      Supplier<InjectableInterceptor<Object>> interceptorProvider5) {
    // Captured before the type set is built so that every Class.forName below loads through the
    // same loader.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    this.injectProviderSupplier1 = injectProvider1;
    this.injectProviderSupplier2 = injectProvider2;
    this.interceptorProviderSupplier3 = interceptorProvider3;
    this.interceptorProviderSupplier4 = interceptorProvider4;
    this.interceptorProviderSupplier5 = interceptorProvider5;

    // Bean types are resolved through the context class loader
    try {
      Set<Type> types = new HashSet<>();
      // Passing true runs the class's static initialisers as it loads. A missing class ends
      // construction with the ClassNotFoundException.
      types.add(Class.forName("io.torridex.registry.rest.v2.DownloadsResourceImpl", true, cl));
      types.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(types);
    } catch (ClassNotFoundException e) {
      // rethrow$ never returns. The throw keyword only marks this path as ending, so the final
      // field types counts as assigned on every path that continues.
      throw rethrow$(e);
    }
    Set<Class<? extends Annotation>> stereotypes = new HashSet<>();
    // Path is recorded as this bean's only stereotype.
    stereotypes.add(Path.class);
    this.stereotypes = Collections.unmodifiableSet(stereotypes);
  }

  @Override
  public String getIdentifier() {
    // Fixed identifier; equals treats any InjectableBean with this same identifier as equal to
    // this bean.
    return "2bfa74357e454a649cf0a38cd3dfa08acb487723";
  }

  @Override
  public Object get() {
    // Lets the bean itself be handed out where a Supplier<Object> is expected.
    return this;
  }

  @Override
  public DownloadsResourceImpl create(CreationalContext<DownloadsResourceImpl> creationalContext) {
    // The interceptors are fetched in the order 3, 4, 5 and passed to the subclass in that order;
    // the subclass decides how they are chained.
    InjectableInterceptor<Object> interceptorBean3 = interceptorProviderSupplier3.get();
    InjectableInterceptor<Object> interceptorBean4 = interceptorProviderSupplier4.get();
    InjectableInterceptor<Object> interceptorBean5 = interceptorProviderSupplier5.get();
    DownloadsResourceImpl instance = new DownloadsResourceImpl_Subclass(creationalContext, interceptorBean3, interceptorBean4, interceptorBean5);
    try {
      InjectableReferenceProvider<DataExporter> reference = injectProviderSupplier1.get();
      // A child context records the dependency under this bean's creational context, so dependent
      // objects it creates belong to this instance.
      CreationalContextImpl<DataExporter> ctx = CreationalContextImpl.child((InjectableReferenceProvider) reference, (CreationalContext) creationalContext);
      instance.exporter = (DataExporter) reference.get((CreationalContext) ctx);
    } catch (RuntimeException e) {
      // Any RuntimeException is wrapped with a message naming the field. In that case storage is
      // never injected and the half-built instance is not returned.
      throw new RuntimeException("Error injecting io.torridex.registry.rest.v2.shared.DataExporter io.torridex.registry.rest.v2.DownloadsResourceImpl.exporter", e);
    }
    try {
      InjectableReferenceProvider<RegistryStorage> reference = injectProviderSupplier2.get();
      CreationalContextImpl<RegistryStorage> ctx = CreationalContextImpl.child((InjectableReferenceProvider) reference, (CreationalContext) creationalContext);
      instance.storage = (RegistryStorage) reference.get((CreationalContext) ctx);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v2.DownloadsResourceImpl.storage", e);
    }
    return instance;
  }

  @Override
  public DownloadsResourceImpl get(CreationalContext<DownloadsResourceImpl> ctx) {
    // Ignores ctx and always returns the shared client proxy, never the instance made by create.
    return proxy();
  }

  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  public Set<Class<? extends Annotation>> getStereotypes() {
    return stereotypes;
  }

  public Class<?> getBeanClass() {
    return DownloadsResourceImpl.class;
  }

  public int hashCode() {
    // Constant, so every object of this class hashes alike, as equals requires for beans that
    // share the identifier.
    return -1892753406;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof InjectableBean)) {
      return false;
    }
    // Equality rests only on the identifier, not on the class or the suppliers.
    return getIdentifier().equals(((InjectableBean<?>) other).getIdentifier());
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to the inferred type T lets a checked Throwable escape undeclared. The
    // declared RuntimeException return value is never produced.
    throw (T) thrown;
  }
}
