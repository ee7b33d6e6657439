/*
 * Stands in for SentryConfiguration wherever it is injected: each call finds the current instance
 * in the application context, captured when the proxy is built, and forwards to it. onStart and
 * toString forward this way. When bean is null they run the superclass code instead.
 */
package io.torridex.registry.logging.sentry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

/**
 * WARNING! This class was generated for the purposes of compile-time dependency injection and should never be edited directly!
 */
public class SentryConfiguration_ClientProxy extends SentryConfiguration implements ClientProxy {
   private final SentryConfiguration_Bean bean;
   private final InjectableContext context;

   public SentryConfiguration_ClientProxy(SentryConfiguration_Bean bean) {
      this.bean = bean;
      // The active context for the bean's scope is looked up once, here, and reused by every
      // delegated call.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private SentryConfiguration arc$delegate() {
      SentryConfiguration_Bean bean = this.bean;
      return (SentryConfiguration)ClientProxies.getApplicationScopedDelegate(this.context, bean);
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

   public void onStart(StartupEvent event) throws Exception {
      // bean is null while the superclass constructor runs, before this field is assigned, or if a
      // null bean was passed in; in those cases SentryConfiguration's own onStart runs.
      if (this.bean != null) {
         this.arc$delegate().onStart(event);
      } else {
         super.onStart(event);
      }
   }
}
