/*
 * Stands in for the application-scoped ArtifactTypeUtilProviderImpl wherever it is injected. Each
 * call fetches the current instance from the context captured at construction and forwards to it.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.types.ArtifactType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ArtifactTypeUtilProviderImpl_ClientProxy extends ArtifactTypeUtilProviderImpl implements ClientProxy {
   private final ArtifactTypeUtilProviderImpl_Bean bean;
   private final InjectableContext context;

   public ArtifactTypeUtilProviderImpl_ClientProxy(ArtifactTypeUtilProviderImpl_Bean bean) {
      this.bean = bean;
      // The active context is captured once, so the application scope must be active when the
      // proxy is constructed.
      this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
   }

   public ArtifactTypeUtilProvider getArtifactTypeProvider(ArtifactType type) {
      // While bean is null, for example during the superclass constructor, the inherited method
      // runs on the proxy itself.
      return this.bean != null ? this.arc$delegate().getArtifactTypeProvider(type) : super.getArtifactTypeProvider(type);
   }

   private ArtifactTypeUtilProviderImpl arc$delegate() {
      ArtifactTypeUtilProviderImpl_Bean bean = this.bean;
      // The instance comes from the application context on every call, not from a field, so the
      // proxy always reaches whatever instance that context holds.
      return (ArtifactTypeUtilProviderImpl)ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean)bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return (InjectableBean)this.bean;
   }

   public String toString() {
      // toString follows the same rule, so a proxy prints as its delegate does.
      String result = this.bean != null ? this.arc$delegate().toString() : super.toString();
      return result;
   }
}
