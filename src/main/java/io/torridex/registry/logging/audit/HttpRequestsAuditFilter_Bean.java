/*
 * Container bean for the application-scoped filter that audits HTTP requests and responses.
 * Callers of get receive one lazily created client proxy, not the filter itself. When a proxy
 * method runs, the active context supplies the real instance and builds it through create, which
 * injects the audit request context and the audit log service. The type set lists both JAX-RS
 * filter interfaces, the filter class and Object, so the bean resolves by any of them.
 */
package io.torridex.registry.logging.audit;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class HttpRequestsAuditFilter_Bean implements InjectableBean, Supplier
{
  // Type closure
  private final Set types;
  
  /**
   * This field is volatile so a proxy stored by one thread is fully visible to others. The check
   * in proxy() is not synchronized, but every proxy reaches the same contextual instance through
   * the context.
   */
  private volatile HttpRequestsAuditFilter_ClientProxy proxy;
  
  protected final Supplier auditContextProvider;
  
  protected final Supplier auditLogServiceProvider;
  
  private HttpRequestsAuditFilter_ClientProxy proxy()
  {
    // The volatile field is read once into a local, so the null check and the return see the same
    // value.
    HttpRequestsAuditFilter_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new HttpRequestsAuditFilter_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }
  
  public String getIdentifier()
  {
    return "6358f834d55110c58e4aae34b73e0d30c5685c02";
  }
  
  public Object get ()
  {
    return this;
  }
  
  public HttpRequestsAuditFilter create(CreationalContext creationalContext)
  {
    // The context calls create on first use through the proxy, not get. Each field gets a child
    // creational context of the one passed in.
    HttpRequestsAuditFilter instance = new HttpRequestsAuditFilter();
    try {
      final InjectableReferenceProvider auditContextProvider$value = (InjectableReferenceProvider) this.auditContextProvider.get();
      instance.auditContext = (io.torridex.registry.logging.audit.AuditHttpRequestContext) auditContextProvider$value.get(CreationalContextImpl.child(auditContextProvider$value, creationalContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.torridex.registry.logging.audit.AuditHttpRequestContext io.torridex.registry.logging.audit.HttpRequestsAuditFilter.auditContext", e);
    }
    try {
      final InjectableReferenceProvider auditLogServiceProvider$value = (InjectableReferenceProvider) this.auditLogServiceProvider.get();
      instance.auditLog = (io.torridex.registry.logging.audit.AuditLogService) auditLogServiceProvider$value.get(CreationalContextImpl.child(auditLogServiceProvider$value, creationalContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.torridex.registry.logging.audit.AuditLogService io.torridex.registry.logging.audit.HttpRequestsAuditFilter.auditLog", e);
    }
    return instance;
  }
  
  public HttpRequestsAuditFilter get (CreationalContext creationalContext)
  {
    // The creational context is ignored here. The real instance is only made once a proxy method
    // needs it.
    return proxy();
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  public Class getScope()
  {
    return ApplicationScoped.class;
  }
  
  public Class getBeanClass()
  {
    return io.torridex.registry.logging.audit.HttpRequestsAuditFilter.class;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Any InjectableBean with the same identifier is treated as equal to this one.
    if (other instanceof InjectableBean) {
      return getIdentifier().equals(((InjectableBean)other).getIdentifier());
    } else {
      return false;
    }
  }
  
  @Override
  public int hashCode()
  {
    return 815138220;
  }
  
  public HttpRequestsAuditFilter_Bean(Supplier auditContextProvider, Supplier auditLogServiceProvider)
  {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.auditContextProvider = auditContextProvider;
      this.auditLogServiceProvider = auditLogServiceProvider;
      Set types = new HashSet();
      // Each type is loaded through the context class loader. Any failure, checked or not, leaves
      // through rethrow as is.
      types.add(Class.forName("javax.ws.rs.container.ContainerRequestFilter", true, classLoader));
      types.add(Class.forName("java.lang.Object", true, classLoader));
      types.add(Class.forName("io.torridex.registry.logging.audit.HttpRequestsAuditFilter", true, classLoader));
      types.add(Class.forName("javax.ws.rs.container.ContainerResponseFilter", true, classLoader));
      this.types = Collections.<Class<?>>unmodifiableSet(types);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  // Rethrows any throwable without declaring checked exceptions
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets checked throwables escape without a throws clause.
    throw (T) thrown;
  }
}
