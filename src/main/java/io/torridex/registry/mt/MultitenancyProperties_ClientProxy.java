/*
 * Stands in for the application-scoped MultitenancyProperties instance by overriding init,
 * toString and each getter to look up the current contextual instance through delegate() and
 * forward the call to it. The proxy holds only the bean and the context captured at construction,
 * so callers can keep one reference while the container owns the real instance. While bean is
 * still null, each method falls back to the inherited implementation instead.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.Duration;
import java.util.Optional;

public class MultitenancyProperties_ClientProxy extends io.torridex.registry.mt.MultitenancyProperties
    implements ClientProxy {

  /**
   * Set once in the constructor and null only while the superclass constructor is still running. A
   * null argument would fail at bean.getScope(). This is why every method below tests it before
   * delegating.
   */
  private final MultitenancyProperties_Bean bean;
  /**
   * Context for the bean's scope, fetched once when the proxy is built, so the container must
   * already have that context active at that point.
   */
  private final InjectableContext context;

  public MultitenancyProperties_ClientProxy(MultitenancyProperties_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  /**
   * Keeps no reference of its own. Each call asks ClientProxies for the instance that context
   * holds for this bean, so the proxy follows whatever instance is current.
   */
  private io.torridex.registry.mt.MultitenancyProperties delegate() {
    MultitenancyProperties_Bean bean = this.bean;
    return (io.torridex.registry.mt.MultitenancyProperties) ClientProxies.getApplicationScopedDelegate(
        context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    // Exposes the real object behind the proxy, for code that needs the instance itself rather
    // than this forwarding subclass.
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public String getNameMultitenancyBasePath() {
    // Java runs the superclass constructor before bean is assigned. A call made from there sees
    // null and is served by the inherited method on the proxy's own fields, since no delegate can
    // be resolved yet.
    if (bean != null) {
      return delegate().getNameMultitenancyBasePath();
    }
    return super.getNameMultitenancyBasePath();
  }

  @Override
  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }

  @Override
  public boolean isMultitenancyAuthorizationEnabled() {
    if (bean != null) {
      return delegate().isMultitenancyAuthorizationEnabled();
    }
    return super.isMultitenancyAuthorizationEnabled();
  }

  @Override
  public String getSubdomainMultitenancyLocation() {
    if (bean != null) {
      return delegate().getSubdomainMultitenancyLocation();
    }
    return super.getSubdomainMultitenancyLocation();
  }

  @Override
  public void init() {
    if (bean != null) {
      // init runs on the delegate, so whatever it sets up lands on the shared instance, not on
      // this proxy's inherited state.
      delegate().init();
    } else {
      super.init();
    }
  }

  @Override
  public boolean isTenantManagerAuthEnabled() {
    if (bean != null) {
      return delegate().isTenantManagerAuthEnabled();
    }
    return super.isTenantManagerAuthEnabled();
  }

  @Override
  public boolean isMultitenancySubdomainEnabled() {
    if (bean != null) {
      return delegate().isMultitenancySubdomainEnabled();
    }
    return super.isMultitenancySubdomainEnabled();
  }

  @Override
  public String getTenantIdRequestHeader() {
    if (bean != null) {
      return delegate().getTenantIdRequestHeader();
    }
    return super.getTenantIdRequestHeader();
  }

  @Override
  public boolean isMultitenancyContextPathEnabled() {
    if (bean != null) {
      return delegate().isMultitenancyContextPathEnabled();
    }
    return super.isMultitenancyContextPathEnabled();
  }

  @Override
  public Optional<String> getTenantManagerClientSecret() {
    if (bean != null) {
      return delegate().getTenantManagerClientSecret();
    }
    return super.getTenantManagerClientSecret();
  }

  @Override
  public String getSubdomainMultitenancyHeaderName() {
    if (bean != null) {
      return delegate().getSubdomainMultitenancyHeaderName();
    }
    return super.getSubdomainMultitenancyHeaderName();
  }

  @Override
  public boolean isMultitenancyRequestHeaderEnabled() {
    if (bean != null) {
      return delegate().isMultitenancyRequestHeaderEnabled();
    }
    return super.isMultitenancyRequestHeaderEnabled();
  }

  @Override
  public Optional<String> getTenantManagerAuthUrl() {
    if (bean != null) {
      return delegate().getTenantManagerAuthUrl();
    }
    return super.getTenantManagerAuthUrl();
  }

  @Override
  public Optional<String> getTenantManagerClientId() {
    if (bean != null) {
      return delegate().getTenantManagerClientId();
    }
    return super.getTenantManagerClientId();
  }

  @Override
  public Duration getReaperPeriod() {
    if (bean != null) {
      return delegate().getReaperPeriod();
    }
    return super.getReaperPeriod();
  }

  @Override
  public String getSubdomainMultitenancyPattern() {
    if (bean != null) {
      return delegate().getSubdomainMultitenancyPattern();
    }
    return super.getSubdomainMultitenancyPattern();
  }

  @Override
  public boolean isMultitenancyEnabled() {
    if (bean != null) {
      return delegate().isMultitenancyEnabled();
    }
    return super.isMultitenancyEnabled();
  }

  @Override
  public Optional<String> getTenantManagerUrl() {
    if (bean != null) {
      return delegate().getTenantManagerUrl();
    }
    return super.getTenantManagerUrl();
  }
}
