/*
 * Describes TenantContextImpl to the container as an application-scoped bean: it lists the bean's
 * types, builds new instances on request and hands out a lazily built client proxy for injection.
 * Identity rests on a fixed identifier string, and equals accepts any InjectableBean reporting the
 * same one.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TenantContextImpl_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * volatile so that a proxy built on one thread is seen fully by others. proxy() creates it the
   * first time it is needed.
   */
  private volatile TenantContextImpl_ClientProxy proxy;

  private TenantContextImpl_ClientProxy proxy() {
    TenantContextImpl_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new TenantContextImpl_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  public TenantContextImpl_Bean() {
    try {
      // Types are loaded and initialized through the thread's context class loader, so the set
      // holds the classes that loader sees.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set types = new HashSet<>();
      types.add(Class.forName("io.torridex.registry.mt.TenantContextImpl", true, cl));
      types.add(Class.forName("io.torridex.registry.mt.TenantContext", true, cl));
      types.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      // rethrow lets a checked exception from Class.forName, such as ClassNotFoundException, leave
      // the constructor without being wrapped or declared.
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "f7bd4f391a26872524b17edee7435ef7119fe9a7";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public TenantContextImpl create(CreationalContext context) {
    return new TenantContextImpl();
  }

  @Override
  public TenantContextImpl get(CreationalContext context) {
    // Injection receives the proxy, not a new instance; create above is what builds a real
    // TenantContextImpl.
    return (TenantContextImpl) proxy();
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
    return TenantContextImpl.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof InjectableBean) {
      InjectableBean bean = (InjectableBean) other;
      return "f7bd4f391a26872524b17edee7435ef7119fe9a7".equals(bean.getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return -2074064694;
  }

  /**
   * The unchecked cast to T makes the compiler treat any Throwable as unchecked. The declared
   * return type only exists so callers can write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
