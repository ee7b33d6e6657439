/*
 * Tells the container how to supply the application-scoped RuleExecutorFactory: its identifier,
 * scope, bean class and type set. get(CreationalContext) hands out one shared client proxy. create
 * constructs the real factory and fills its compatibility and validity executors from the two
 * provider suppliers, each under its own child creational context. The type set is loaded in the
 * constructor through the thread's context class loader.
 */
package io.torridex.registry.rules;

import io.torridex.registry.rules.compatibility.CompatibilityRuleExecutor;
import io.torridex.registry.rules.validity.ValidityRuleExecutor;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RuleExecutorFactory_Bean implements InjectableBean<RuleExecutorFactory>,
    Supplier<InjectableBean<?>> {
  private final Set<Type> types;

  /**
   * Set lazily by proxy(); volatile so other threads see the published proxy.
   */
  private volatile RuleExecutorFactory_ClientProxy proxy;

  /**
   * Builds the proxy once and returns the same object afterwards; concurrent first calls may each
   * build one, and the last write is kept.
   */
  private RuleExecutorFactory_ClientProxy proxy() {
    RuleExecutorFactory_ClientProxy proxies = proxy;
    if (proxies == null) {
      proxies = new RuleExecutorFactory_ClientProxy(this);
      proxy = proxies;
    }
    return proxies;
  }

  public RuleExecutorFactory_Bean(Supplier injectProviderSupplier1,
      Supplier injectProviderSupplier2) {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    this.injectProviderSupplier1 = injectProviderSupplier1;
    this.injectProviderSupplier2 = injectProviderSupplier2;
    Set types = new HashSet();
    // A failed Class.forName is rethrown as is, so the checked exception leaves the constructor
    // without wrapping.
    try {
      types.add(Class.forName("io.torridex.registry.rules.RuleExecutorFactory", true, classLoader));
      types.add(Class.forName("java.lang.Object", true, classLoader));
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier1;

  public String getIdentifier() {
    return "6613890068c3bc109a3025e0120a346dd221b3ae";
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return RuleExecutorFactory.class;
  }

  /**
   * Hands out the shared proxy; the actual factory is made only by create.
   */
  public RuleExecutorFactory get(CreationalContext creationalContext) {
    return proxy();
  }

  public InjectableBean get() {
    return this;
  }

  public Set getTypes() {
    return types;
  }

  /**
   * compatibility is injected before validity. A runtime failure is wrapped in a message naming
   * the field, and a failure on the first field leaves the second unset because the method exits.
   */
  public RuleExecutorFactory create(CreationalContext creationalContext) {
    RuleExecutorFactory instance = new RuleExecutorFactory();
    try {
      InjectableReferenceProvider injectableReferenceProvider_new = (InjectableReferenceProvider) injectProviderSupplier1.get();
      CreationalContextImpl creationalContext_new = CreationalContextImpl.child(injectableReferenceProvider_new, creationalContext);
      instance.compatibility = (CompatibilityRuleExecutor)
          injectableReferenceProvider_new.get(creationalContext_new);
    } catch (RuntimeException runtimeException) {
      throw new RuntimeException("Error injecting io.torridex.registry.rules.compatibility.CompatibilityRuleExecutor io.torridex.registry.rules.RuleExecutorFactory.compatibility", runtimeException);
    }
    try {
      InjectableReferenceProvider injectableReferenceProvider_new2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
      CreationalContextImpl creationalContext_new2 = CreationalContextImpl.child(injectableReferenceProvider_new2, creationalContext);
      instance.validity = (ValidityRuleExecutor)
          injectableReferenceProvider_new2.get(creationalContext_new2);
    } catch (RuntimeException runtimeException2) {
      throw new RuntimeException("Error injecting io.torridex.registry.rules.validity.ValidityRuleExecutor io.torridex.registry.rules.RuleExecutorFactory.validity", runtimeException2);
    }
    return instance;
  }

  /**
   * Equal to any InjectableBean with the same identifier string, whatever its class.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof InjectableBean) {
      return "6613890068c3bc109a3025e0120a346dd221b3ae".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  /**
   * A fixed value keeps hashCode consistent with identifier-based equals.
   */
  public int hashCode() {
    return -872074517;
  }

  // rethrows any throwable unchanged, without wrapping checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
