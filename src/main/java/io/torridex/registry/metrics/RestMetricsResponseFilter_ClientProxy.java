/*
 * Injected in place of RestMetricsResponseFilter. Both filter overloads, for the request alone and
 * for the request with its response, look up the current instance in the application context and
 * forward to it, as does toString. The context is fetched once in the constructor from the bean's
 * scope. When bean is null, as it is while the superclass constructor runs, calls go to the
 * superclass methods instead.
 */
package io.torridex.registry.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;

/**
 * WARNING! This class was generated for the purposes of compile-time dependency injection and should never be edited directly!
 */
public class RestMetricsResponseFilter_ClientProxy extends RestMetricsResponseFilter implements ClientProxy {
   private final RestMetricsResponseFilter_Bean bean;
   private final InjectableContext context;

   public RestMetricsResponseFilter_ClientProxy(RestMetricsResponseFilter_Bean bean) {
      this.bean = bean;
      // The context is captured once; later calls reuse it rather than asking the container again.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   /**
    * Asks the captured context for this bean's instance on every call, so the proxy keeps no
    * reference to the instance itself.
    */
   private RestMetricsResponseFilter arc$delegate() {
      RestMetricsResponseFilter_Bean bean = this.bean;
      return (RestMetricsResponseFilter)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) throws IOException {
      // bean is null during the superclass constructor, before this field is assigned; the
      // superclass response filter runs then.
      if (this.bean != null) {
         this.arc$delegate().filter(requestContext, responseContext);
      } else {
         super.filter(requestContext, responseContext);
      }
   }

   public String toString() {
      // Prints the delegate's text rather than the proxy's, except before bean is assigned.
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public void filter(ContainerRequestContext requestContext) throws IOException {
      // Same null check for the request filter: the call forwards to the delegate once bean is set
      // and runs the superclass method otherwise.
      if (this.bean != null) {
         this.arc$delegate().filter(requestContext);
      } else {
         super.filter(requestContext);
      }
   }
}
