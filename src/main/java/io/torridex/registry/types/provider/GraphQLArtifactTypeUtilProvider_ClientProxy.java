/*
 * Routes each provider call to the one instance that the application scope context holds for the
 * bean. The constructor keeps the bean and looks up the context that is active for the bean's
 * scope. Each call then asks getDelegate for the current instance and runs the same method on it.
 * When the bean field is null, calls run the inherited implementation on this object instead.
 * arc_contextualInstance and arc_bean expose the resolved instance and the bean to the container.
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

/**
 * Client proxy for {@linkplain io.torridex.registry.types.provider.GraphQLArtifactTypeUtilProvider}.
 * Calls go to the application scoped instance when a bean is set, otherwise to the superclass.
 *
 * @see io.torridex.registry.types.provider.GraphQLArtifactTypeUtilProvider
 * @see ClientProxy
 */
@SuppressWarnings("all")
public class GraphQLArtifactTypeUtilProvider_ClientProxy
    extends GraphQLArtifactTypeUtilProvider
    implements ClientProxy {

  public GraphQLArtifactTypeUtilProvider_ClientProxy(GraphQLArtifactTypeUtilProvider_Bean bean) {
    this.bean = bean;
    // The context is fetched once, here, from the bean's scope, so the container must be running
    // and the scope's context active when the proxy is built; later calls reuse this context.
    this.context = Arc.container().getActiveContext(((InjectableBean) bean).getScope());
  }

  private final GraphQLArtifactTypeUtilProvider_Bean bean;

  private final InjectableContext context;

  /**
   * Resolves the instance on every call rather than caching it, so the proxy always reaches
   * whatever instance the context holds at that moment.
   */
  private GraphQLArtifactTypeUtilProvider getDelegate() {
    GraphQLArtifactTypeUtilProvider_Bean bean = this.bean;
    return (GraphQLArtifactTypeUtilProvider) ClientProxies.getApplicationScopedDelegate(context,(InjectableBean)bean);
  }

  public Object arc_contextualInstance() {
    return getDelegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public ContentCanonicalizer getContentCanonicalizer() {
    // With a bean set, the call goes to the resolved instance; with a null bean, this object's own
    // inherited method answers instead.
    return this.bean != null ? getDelegate().getContentCanonicalizer() : super.getContentCanonicalizer();
  }

  public ContentValidator getContentValidator() {
    return this.bean != null ? getDelegate().getContentValidator() : super.getContentValidator();
  }

  public CompatibilityChecker getCompatibilityChecker() {
    return this.bean != null ? getDelegate().getCompatibilityChecker() : super.getCompatibilityChecker();
  }

  public CompatibilityChecker createCompatibilityChecker() {
    return this.bean != null ? getDelegate().createCompatibilityChecker() : super.createCompatibilityChecker();
  }

  public String toString() {
    // Follows the same rule as the business methods, so printing the proxy shows the resolved
    // instance's text rather than the proxy's.
    return this.bean != null ? getDelegate().toString() : super.toString();
  }

  public ArtifactType getArtifactType() {
    return this.bean != null ? getDelegate().getArtifactType() : super.getArtifactType();
  }

  public ContentExtractor getContentExtractor() {
    return this.bean != null ? getDelegate().getContentExtractor() : super.getContentExtractor();
  }

  public ContentCanonicalizer createContentCanonicalizer() {
    return this.bean != null ? getDelegate().createContentCanonicalizer() : super.createContentCanonicalizer();
  }

  public ContentExtractor createContentExtractor() {
    return this.bean != null ? getDelegate().createContentExtractor() : super.createContentExtractor();
  }

  public ContentValidator createContentValidator() {
    // Like every other method here, this resolves the instance anew before the call instead of
    // reusing an earlier one.
    return this.bean != null ? getDelegate().createContentValidator() : super.createContentValidator();
  }
}
