/*
 * Registers the produce() method of TenantManagerClientProducer as an application-scoped bean in
 * the Quarkus ArC container. get(CreationalContext) hands out a lazily built client proxy. create
 * builds the real OptionalBean: it obtains the producer bean through declaringProviderSupplier,
 * unwraps that bean's proxy to reach the actual producer and calls produce(). The bean's types are
 * Object and OptionalBean<TenantManagerClient>, built by reflection in the constructor.
 */
package io.torridex.registry.mt;

import io.torridex.registry.utils.OptionalBean;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class TenantManagerClientProducer_ProducerMethod_produce_2a0f5c1f7e7a09c9b62e326fa6f58e0e4ac98c51_Bean
    implements
        InjectableBean,
        Supplier
{
  private final Set types;
  /**
   * Built lazily by proxy(). It is volatile so that a proxy stored by one thread is seen fully
   * built by other threads.
   */
  private volatile TenantManagerClientProducer_ProducerMethod_produce_2a0f5c1f7e7a09c9b62e326fa6f58e0e4ac98c51_ClientProxy proxy;
  private final Supplier declaringProviderSupplier;

  private TenantManagerClientProducer_ProducerMethod_produce_2a0f5c1f7e7a09c9b62e326fa6f58e0e4ac98c51_ClientProxy proxy() {
    TenantManagerClientProducer_ProducerMethod_produce_2a0f5c1f7e7a09c9b62e326fa6f58e0e4ac98c51_ClientProxy p = proxy;
    if (p == null) {
      p = new TenantManagerClientProducer_ProducerMethod_produce_2a0f5c1f7e7a09c9b62e326fa6f58e0e4ac98c51_ClientProxy(this);
      proxy = p;
    }
    return p;
  }
  /**
   * The type classes are loaded through the thread's context class loader, so that loader must see
   * the registry and client classes. Any failure, such as ClassNotFoundException, leaves the
   * constructor unchanged through rethrow.
   */
  public TenantManagerClientProducer_ProducerMethod_produce_2a0f5c1f7e7a09c9b62e326fa6f58e0e4ac98c51_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = (Supplier) declaringProviderSupplier;
      Set set = new HashSet();
      Class cls = Class.forName("java.lang.Object", true, cl);
      set.add(cls);
      Type[] args = new Type[1];
      cls = Class.forName("io.torridex.multitenant.client.TenantManagerClient", true, cl);
      args[0] = (Type)cls;
      cls = Class.forName("io.torridex.registry.utils.OptionalBean", true, cl);
      ParameterizedTypeImpl type = new ParameterizedTypeImpl((Type)cls, args);
      set.add(type);
      types = Collections.unmodifiableSet(set);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "4daa3c95d07fb9c224b25a24d79cfd07449ed6a9";
  }

  public Object get() {
    return this;
  }

  /**
   * The given creational context is ignored. A fresh CreationalContextImpl bound to this bean is
   * used to look up the producer instead.
   */
  public OptionalBean create(CreationalContext creationalContext) {
    try {
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
      ClientProxy declaringProxy = (ClientProxy) declaringProvider.get(ctx);
      // produce() runs on the contextual instance behind the proxy, that is, the actual
      // TenantManagerClientProducer.
      OptionalBean produce = ((TenantManagerClientProducer) declaringProxy.arc_contextualInstance()).produce();
      // A normal-scoped bean needs a non-null instance to place behind its proxy, so null is
      // rejected here. produce() returns OptionalBean.empty() rather than null when there is no
      // client.
      if (produce == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: io.torridex.registry.mt.TenantManagerClientProducer.produce()");
      }
      return produce;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the proxy cast to OptionalBean, never the produced instance, and ignores the given
   * context.
   */
  public OptionalBean get(CreationalContext creationalContext) {
    return (OptionalBean) (Object) proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean)this.declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return TenantManagerClientProducer.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  /**
   * Equality rests only on the fixed identifier, so any InjectableBean that reports the same
   * identifier counts as equal. The constant hashCode below stays consistent with this.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      return "4daa3c95d07fb9c224b25a24d79cfd07449ed6a9".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return 1396759285;
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped. The
   * RuntimeException return type exists only so that callers can write "throw rethrow(...)"; the
   * method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
