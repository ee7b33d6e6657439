/*
 * Stands in for the application-scoped RegistryExceptionMapper: each call asks the container for
 * the current instance through the bean and forwards to it, or falls back to the inherited method
 * when no bean is set.
 */
package io.torridex.registry.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.core.Response;

public class RegistryExceptionMapper_ClientProxy extends RegistryExceptionMapper implements ClientProxy {
   private final RegistryExceptionMapper_Bean bean;
   private final InjectableContext context;

   public RegistryExceptionMapper_ClientProxy(RegistryExceptionMapper_Bean bean) {
      this.bean = bean;
      // The active context for the bean's scope is looked up once, when the proxy is built, and
      // reused for every later delegation.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   /**
    * The current instance is fetched from the application-scoped context on every call, not cached
    * in the proxy.
    */
   private RegistryExceptionMapper arc$delegate() {
      RegistryExceptionMapper_Bean bean = this.bean;
      return (RegistryExceptionMapper)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public Response toResponse(Throwable e) {
      // The exception is passed through untouched and the delegate's Response is returned as is.
      return this.bean != null ? this.arc$delegate().toResponse(e) : super.toResponse(e);
   }
}
