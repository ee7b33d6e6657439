/*
 * Stands in for the application-scoped Avro provider wherever it is injected. Each overridden
 * method fetches the current contextual instance for the bean and forwards the call to it. When
 * bean is null, the same method falls back to the superclass body. Java leaves bean null while the
 * superclass constructor is still running, so any overridden call made during construction takes
 * that fallback.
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

public class AvroArtifactTypeUtilProvider_ClientProxy extends AvroArtifactTypeUtilProvider implements ClientProxy {

   private final AvroArtifactTypeUtilProvider_Bean bean;
   private final InjectableContext context;

   public AvroArtifactTypeUtilProvider_ClientProxy(AvroArtifactTypeUtilProvider_Bean bean) {
      this.bean = bean;
      // The active context for the bean's scope is captured once, when the proxy is built, and
      // reused for every later lookup.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private AvroArtifactTypeUtilProvider arc$delegate() {
      AvroArtifactTypeUtilProvider_Bean bean = this.bean;
      // Asks the captured context for this bean's instance, so the real provider is created on
      // first use rather than when it is injected.
      return (AvroArtifactTypeUtilProvider)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   /**
    * Exposes the real instance behind the proxy to container code that needs it.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * Getters and factory methods below all follow one rule: delegate when the bean is set,
    * otherwise run the inherited code on the proxy itself.
    */
   public ContentCanonicalizer getContentCanonicalizer() {
      return this.bean != null ? this.arc$delegate().getContentCanonicalizer() : super.getContentCanonicalizer();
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

   /**
    * toString is forwarded as well, so printing the proxy shows the text of the real instance.
    */
   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public ArtifactType getArtifactType() {
      return this.bean != null ? this.arc$delegate().getArtifactType() : super.getArtifactType();
   }

   /**
    * The extractor returned comes from the real instance, whose extractor field create filled in.
    */
   public ContentExtractor getContentExtractor() {
      return this.bean != null ? this.arc$delegate().getContentExtractor() : super.getContentExtractor();
   }

   public ContentCanonicalizer createContentCanonicalizer() {
      return this.bean != null ? this.arc$delegate().createContentCanonicalizer() : super.createContentCanonicalizer();
   }

   public ContentExtractor createContentExtractor() {
      return this.bean != null ? this.arc$delegate().createContentExtractor() : super.createContentExtractor();
   }

   public ContentValidator createContentValidator() {
      return this.bean != null ? this.arc$delegate().createContentValidator() : super.createContentValidator();
   }
}
