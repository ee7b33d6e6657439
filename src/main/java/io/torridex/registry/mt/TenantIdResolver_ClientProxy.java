/*
 * Stands in for TenantIdResolver wherever it is injected, forwarding each public call to the
 * single application-scoped instance obtained through the scope context captured at construction.
 * While TenantIdResolver's own constructor runs, the bean field is still null, so those calls run
 * the inherited code on the proxy itself.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class TenantIdResolver_ClientProxy extends TenantIdResolver implements ClientProxy {
   private final TenantIdResolver_Bean bean;

   private final InjectableContext context;

   public TenantIdResolver_ClientProxy(TenantIdResolver_Bean bean) {
      this.bean = bean;
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private TenantIdResolver arc$delegate() {
      // Creates the resolver through the bean on first use and returns the same instance
      // afterwards.
      return (TenantIdResolver) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   public String toString() {
      if (bean != null) {
         return arc$delegate().toString();
      }
      return super.toString();
   }

   /**
    * Passes orgId through unchanged to the real resolver.
    */
   public int tenantPrefixLength(String orgId) {
      if (bean != null) {
         return arc$delegate().tenantPrefixLength(orgId);
      }
      return super.tenantPrefixLength(orgId);
   }

   /**
    * All four callbacks reach the delegate untouched; the header, path and initializer functions
    * run inside it.
    */
   public boolean resolveTenantId(String path,
               Function<String, String> headerSupplier,
               Supplier<String> pathSupplier,
               Consumer<String> tenantContextInitializer) {
      if (bean != null) {
         return arc$delegate().resolveTenantId(path, headerSupplier, pathSupplier, tenantContextInitializer);
      }
      return super.resolveTenantId(path, headerSupplier, pathSupplier, tenantContextInitializer);
   }

   /**
    * A startup event delivered here forces creation of the real resolver before init runs on it.
    */
   public void init(StartupEvent event) {
      if (bean != null) {
         arc$delegate().init(event);
      }
      else {
         super.init(event);
      }
   }
}
