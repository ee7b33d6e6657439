/*
 * Describes the application-scoped DataExporter to the container: its identifier, scope, bean
 * class and type set, and how to build an instance. Callers asking for a reference through
 * get(CreationalContext) receive one shared client proxy. create builds the actual DataExporter
 * and injects its log and storage fields from the two suppliers. The logger comes through an
 * injection-point provider built in the constructor against the log field.
 */
package io.torridex.registry.rest.v2.shared;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class DataExporter_Bean implements InjectableBean<DataExporter>,
    Supplier<InjectableBean<?>> {
  private final Set<Type> types;

  /**
   * Set lazily by proxy(); volatile so a proxy published by one thread is visible to others.
   */
  private volatile DataExporter_ClientProxy proxy;

  /**
   * Builds the proxy on first call and reuses it afterwards; concurrent first calls can each
   * create one, and the field keeps the last one written.
   */
  private DataExporter_ClientProxy proxy() {
    DataExporter_ClientProxy proxies = proxy;
    if (proxies == null) {
      proxies = new DataExporter_ClientProxy(this);
      proxy = proxies;
    }
    return proxies;
  }

  public DataExporter_Bean(Supplier loggerProviderSupplier,
      Supplier injectProviderSupplier2) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // the logger is resolved against the injection point of DataExporter.log
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set annotations = new HashSet();
      annotations.add(InjectLiteral.INSTANCE);
      Field logField = Reflections.findField(DataExporter.class, "log");
      Class loggerType = Class.forName("org.slf4j.Logger", true, classLoader);
      // Wraps the logger provider so that it sees the log field, its Logger type and the default
      // qualifiers as the current injection point.
      CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, loggerProviderSupplier,
          loggerType, qualifiers, annotations, logField, -1);
      // Fixed, so create always gets this same provider, unlike injectProviderSupplier2, which is
      // stored as passed.
      this.injectProviderSupplier1 = new FixedValueSupplier(provider);
      this.injectProviderSupplier2 = injectProviderSupplier2;
      Set types = new HashSet();
      types.add(Class.forName("io.torridex.registry.rest.v2.shared.DataExporter", true, classLoader));
      types.add(Class.forName("java.lang.Object", true, classLoader));
      // Read-only, so callers of getTypes cannot change the set.
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier1;

  public String getIdentifier() {
    return "548f9ae2dcb43d4ca53b540db700c15c943f1172";
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return DataExporter.class;
  }

  /**
   * Returns the shared proxy, not a new DataExporter; only create builds the real object.
   */
  public DataExporter get(CreationalContext creationalContext) {
    return proxy();
  }

  public InjectableBean get() {
    return this;
  }

  public Set getTypes() {
    return types;
  }

  /**
   * Fields are injected in order, log then storage. A runtime failure is wrapped with the field
   * named, and storage stays unset if log fails.
   */
  public DataExporter create(CreationalContext creationalContext) {
    DataExporter instance = new DataExporter();
    try {
      InjectableReferenceProvider injectableReferenceProvider_new = (InjectableReferenceProvider) injectProviderSupplier1.get();
      CreationalContextImpl creationalContext_new = CreationalContextImpl.child(injectableReferenceProvider_new, creationalContext);
      instance.log = (Logger)
          injectableReferenceProvider_new.get(creationalContext_new);
    } catch (RuntimeException runtimeException) {
      throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.rest.v2.shared.DataExporter.log", runtimeException);
    }
    try {
      InjectableReferenceProvider injectableReferenceProvider_new2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
      CreationalContextImpl creationalContext_new2 = CreationalContextImpl.child(injectableReferenceProvider_new2, creationalContext);
      instance.storage = (RegistryStorage)
          injectableReferenceProvider_new2.get(creationalContext_new2);
    } catch (RuntimeException runtimeException2) {
      throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rest.v2.shared.DataExporter.storage", runtimeException2);
    }
    return instance;
  }

  /**
   * Equality rests only on the identifier string, so any InjectableBean reporting the same
   * identifier counts as equal.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof InjectableBean) {
      return "548f9ae2dcb43d4ca53b540db700c15c943f1172".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  /**
   * Constant, so beans that are equal by identifier also hash alike.
   */
  public int hashCode() {
    return 1045584483;
  }

  // rethrows any throwable unchanged, without wrapping checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
