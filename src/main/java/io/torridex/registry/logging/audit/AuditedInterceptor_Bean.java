/*
 * Registers the audit interceptor with the ArC container. The container builds this class with two
 * suppliers of reference providers. On each request for an interceptor it creates a fresh
 * AuditedInterceptor and fills its audit log service and security identity fields. Around-invoke
 * calls are then routed to that instance's auditMethod. The type set and binding set are built
 * once in the constructor and are only read afterwards.
 */
package io.torridex.registry.logging.audit;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

public class AuditedInterceptor_Bean implements InjectableInterceptor, Supplier
{
  // Type closure
  private final Set types;
  
  // Interceptor binding literals
  private final Set bindings;
  
  /**
   * Each supplier yields an InjectableReferenceProvider. The supplier is only asked for it inside
   * create, so the provider is looked up when an instance is built.
   */
  protected final Supplier securityIdentityProvider;
  
  protected final Supplier auditLogServiceProvider;
  
  public String getIdentifier()
  {
    return "72b2da04143e8d64d761a601c4d69cf83bd14143";
  }
  
  public Object get ()
  {
    return this;
  }
  
  public AuditedInterceptor create(CreationalContext creationalContext)
  {
    AuditedInterceptor instance = new AuditedInterceptor();
    try {
      // The audit log service is injected before the security identity. A failure in either step
      // is wrapped in a RuntimeException that names the field, so the failing injection point
      // shows in the error.
      final InjectableReferenceProvider auditLogServiceProvider$value = (InjectableReferenceProvider) this.auditLogServiceProvider.get();
      instance.auditLogService = (io.torridex.registry.logging.audit.AuditLogService) auditLogServiceProvider$value.get(CreationalContextImpl.child(auditLogServiceProvider$value, creationalContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.torridex.registry.logging.audit.AuditLogService io.torridex.registry.logging.audit.AuditedInterceptor.auditLogService", e);
    }
    try {
      final InjectableReferenceProvider securityIdentityProvider$value = (InjectableReferenceProvider) this.securityIdentityProvider.get();
      // A child creational context ties any dependent object made for this field to the
      // interceptor's own context.
      instance.securityIdentity = (SecurityIdentity) securityIdentityProvider$value.get(CreationalContextImpl.child(securityIdentityProvider$value, creationalContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.registry.logging.audit.AuditedInterceptor.securityIdentity", e);
    }
    return instance;
  }
  
  public AuditedInterceptor get (CreationalContext creationalContext)
  {
    AuditedInterceptor instance = create(creationalContext);
    // The cast assumes the container passes a CreationalContextImpl. With no dependents there is
    // nothing to destroy later, so the instance is not recorded on the parent.
    if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      // No dependent instances -> do not store the instance of an interceptor's bean
      return instance;
    }
    // Recording the instance on the parent lets its dependents be destroyed together with the
    // parent context.
    CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  public Class getBeanClass()
  {
    return io.torridex.registry.logging.audit.AuditedInterceptor.class;
  }
  
  public Set getInterceptorBindings()
  {
    return this.bindings;
  }
  
  public boolean intercepts(InterceptionType type)
  {
    return InterceptionType.AROUND_INVOKE.equals(type);
  }
  
  public Object intercept(InterceptionType type, Object instance, InvocationContext ctx)
      throws Exception
  {
    // Only around-invoke is handled, matching intercepts. Any other type returns null without
    // touching the instance.
    if (!InterceptionType.AROUND_INVOKE.equals(type)) {
      return null;
    }
    return ((AuditedInterceptor) instance).auditMethod(ctx);
  }
  
  public int getPriority()
  {
    // This fixed priority is what the container uses to order this interceptor among other enabled
    // interceptors.
    return 1900;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Equality rests only on the identifier string, so any InjectableBean that reports the same
    // identifier counts as equal.
    if (other instanceof InjectableBean) {
      return getIdentifier().equals(((InjectableBean)other).getIdentifier());
    } else {
      return false;
    }
  }
  
  public int hashCode()
  {
    return -656062138;
  }
  
  public AuditedInterceptor_Bean(Supplier auditLogServiceProvider, Supplier securityIdentityProvider)
  {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.auditLogServiceProvider = auditLogServiceProvider;
      this.securityIdentityProvider = securityIdentityProvider;
      Set types = new HashSet();
      // The class is loaded and initialized through the thread's context class loader. A
      // ClassNotFoundException escapes unchanged through rethrow.
      types.add(Class.forName("io.torridex.registry.logging.audit.AuditedInterceptor", true, classLoader));
      this.types = Collections.<Class<?>>unmodifiableSet(types);
      Set bindings = new HashSet();
      // This single binding literal is what the container matches against classes or methods bound
      // to this interceptor.
      bindings.add(new Audited_Shared_AnnotationLiteral("", AnnotationLiterals.EMPTY_STRING_ARRAY));
      this.bindings = bindings;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  // Rethrows any throwable without declaring checked exceptions
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Because of erasure the cast is unchecked, and at the call site T is taken as
    // RuntimeException. Checked throwables therefore pass without being declared, and the method
    // never returns normally.
    throw (T) thrown;
  }
}
