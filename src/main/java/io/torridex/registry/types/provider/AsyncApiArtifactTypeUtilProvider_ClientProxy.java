/*
 * Stands in for the application-scoped AsyncApiArtifactTypeUtilProvider wherever it is injected.
 * Every overridden method fetches the current instance from the context captured at construction
 * and forwards the call. Each method falls back to the inherited implementation only while bean is
 * null.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.types.ArtifactType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class AsyncApiArtifactTypeUtilProvider_ClientProxy extends AsyncApiArtifactTypeUtilProvider implements ClientProxy {
   private final AsyncApiArtifactTypeUtilProvider_Bean bean;
   private final InjectableContext context;

   public AsyncApiArtifactTypeUtilProvider_ClientProxy(AsyncApiArtifactTypeUtilProvider_Bean bean) {
      this.bean = bean;
      // The context is resolved once from the bean's scope, so the application scope has to be
      // active when the proxy is built.
      this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
   }

   public ArtifactType getArtifactType() {
      // The bean is null only before this constructor has assigned it, for example during the
      // superclass constructor; the inherited method then runs on the proxy itself.
      return this.bean != null ? this.arc$delegate().getArtifactType() : super.getArtifactType();
   }

   public ContentExtractor getContentExtractor() {
      return this.bean != null ? this.arc$delegate().getContentExtractor() : super.getContentExtractor();
   }

   public ContentCanonicalizer createContentCanonicalizer() {
      // The get and create variants both just forward; whether create gives a fresh object is
      // decided by the delegate, not by the proxy.
      return this.bean != null ? this.arc$delegate().createContentCanonicalizer() : super.createContentCanonicalizer();
   }

   public ContentCanonicalizer getContentCanonicalizer() {
      return this.bean != null ? this.arc$delegate().getContentCanonicalizer() : super.getContentCanonicalizer();
   }

   public ContentExtractor createContentExtractor() {
      return this.bean != null ? this.arc$delegate().createContentExtractor() : super.createContentExtractor();
   }

   public ContentValidator createContentValidator() {
      return this.bean != null ? this.arc$delegate().createContentValidator() : super.createContentValidator();
   }

   public ContentValidator getContentValidator() {
      return this.bean != null ? this.arc$delegate().getContentValidator() : super.getContentValidator();
   }

   public CompatibilityChecker getCompatibilityChecker() {
      return this.bean != null ? this.arc$delegate().getCompatibilityChecker() : super.getCompatibilityChecker();
   }

   public CompatibilityChecker createCompatibilityChecker() {
      return this.bean != null ? this.arc$delegate().createCompatibilityChecker() : super.createCompatibilityChecker();
   }

   private AsyncApiArtifactTypeUtilProvider arc$delegate() {
      AsyncApiArtifactTypeUtilProvider_Bean bean = this.bean;
      // The instance is looked up on every call rather than stored, so each method always reaches
      // the instance the application context currently holds.
      return (AsyncApiArtifactTypeUtilProvider)ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean)bean);
   }

   public Object arc_contextualInstance() {
      // The contextual instance is the same delegate the forwarding methods use.
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      // The owning bean is handed back for container code that inspects proxies.
      return (InjectableBean)this.bean;
   }

   public String toString() {
      // toString also delegates, so the proxy prints as the real instance does.
      String result = this.bean != null ? this.arc$delegate().toString() : super.toString();
      return result;
   }
}
