/*
 * Stands in for TenantContextLoader wherever it is injected, forwarding each public call to the
 * single application-scoped instance. The constructor captures the bean and the active context for
 * its scope. Each call asks ClientProxies for the contextual instance, which the bean creates on
 * first need. While TenantContextLoader's own constructor runs, the bean field is still null, so
 * calls made then fall through to the inherited code on the proxy itself.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class TenantContextLoader_ClientProxy extends TenantContextLoader implements ClientProxy {
   private final TenantContextLoader_Bean bean;

   private final InjectableContext context;

   public TenantContextLoader_ClientProxy(TenantContextLoader_Bean bean) {
      this.bean = bean;
      // The context is looked up once here, so every call reuses it instead of querying the
      // container again.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private TenantContextLoader arc$delegate() {
      // The first call creates the instance through the bean; later calls get the same one back.
      return (TenantContextLoader) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   /**
    * Forwarded so logs show the real instance rather than the proxy.
    */
   public String toString() {
      if (bean != null) {
         return arc$delegate().toString();
      }
      return super.toString();
   }

   public RegistryTenantContext loadBatchJobContext(String _orgId) {
      if (bean != null) {
         return arc$delegate().loadBatchJobContext(_orgId);
      }
      return super.loadBatchJobContext(_orgId);
   }

   public void invalidateTenantInCache(String tenantId) {
      if (bean != null) {
         arc$delegate().invalidateTenantInCache(tenantId);
      }
      else {
         super.invalidateTenantInCache(tenantId);
      }
   }

   public void invalidateTenantCache() {
      if (bean != null) {
         arc$delegate().invalidateTenantCache();
      }
      else {
         super.invalidateTenantCache();
      }
   }

   /**
    * A startup observer that reaches this proxy triggers creation of the real instance before the
    * event is handled.
    */
   public void onStart(StartupEvent event) {
      if (bean != null) {
         arc$delegate().onStart(event);
      }
      else {
         super.onStart(event);
      }
   }

   public RegistryTenantContext defaultTenantContext() {
      if (bean != null) {
         return arc$delegate().defaultTenantContext();
      }
      return super.defaultTenantContext();
   }

   /**
    * Passes the orgId through unchanged; the delegate decides what context it yields.
    */
   public RegistryTenantContext loadRequestContext(String _orgId) {
      if (bean != null) {
         return arc$delegate().loadRequestContext(_orgId);
      }
      return super.loadRequestContext(_orgId);
   }
}
