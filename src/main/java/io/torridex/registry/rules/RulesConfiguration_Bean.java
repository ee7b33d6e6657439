/*
 * Registers RulesConfiguration as an application-scoped bean with no injected fields. Requests
 * through get(CreationalContext) return one lazily built client proxy shared by all callers.
 * create calls the no-argument constructor to produce the instance the proxy delegates to.
 */
package io.torridex.registry.rules;

import io.quarkus.arc.InjectableBean;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RulesConfiguration_Bean implements InjectableBean<RulesConfiguration>,
    Supplier<InjectableBean<?>> {
  private final Set<Type> types;

  private volatile RulesConfiguration_ClientProxy proxy;

  private RulesConfiguration_ClientProxy proxy() {
    RulesConfiguration_ClientProxy proxies = proxy;
    if (proxies == null) {
      proxies = new RulesConfiguration_ClientProxy(this);
      proxy = proxies;
    }
    return proxies;
  }

  /**
   * Takes no suppliers because create injects nothing; only the type set is prepared, from the
   * context class loader.
   */
  public RulesConfiguration_Bean() {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    Set types = new HashSet();
    try {
      types.add(Class.forName("io.torridex.registry.rules.RulesConfiguration", true, classLoader));
      types.add(Class.forName("java.lang.Object", true, classLoader));
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "50e3e9f2940ecc9d0533594638cba77212e64f49";
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return RulesConfiguration.class;
  }

  public RulesConfiguration get(CreationalContext creationalContext) {
    return proxy();
  }

  public InjectableBean get() {
    return this;
  }

  public Set getTypes() {
    return types;
  }

  /**
   * With nothing to inject, a plain constructor call is the whole of creation.
   */
  public RulesConfiguration create(CreationalContext creationalContext) {
    return new RulesConfiguration();
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Matches any InjectableBean reporting this identifier string.
    if (obj instanceof InjectableBean) {
      return "50e3e9f2940ecc9d0533594638cba77212e64f49".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  /**
   * Constant, consistent with identifier-based equals.
   */
  public int hashCode() {
    return 745033133;
  }

  // rethrows any throwable unchanged, without wrapping checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
