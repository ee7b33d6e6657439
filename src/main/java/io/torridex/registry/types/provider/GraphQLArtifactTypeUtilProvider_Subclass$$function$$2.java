package io.torridex.registry.types.provider;

import java.util.function.Function;

/**
 * Ends the interceptor chain of {@code getContentCanonicalizer()} by calling the superclass method.
 */
@SuppressWarnings("all")
public class GraphQLArtifactTypeUtilProvider_Subclass$$function$$2 implements Function  {

  public Object apply(Object ctx) {
    return this.subclass.getContentCanonicalizer$$superforward1();
  }

  public GraphQLArtifactTypeUtilProvider_Subclass$$function$$2(GraphQLArtifactTypeUtilProvider_Subclass subclass) {
    this.subclass = subclass;
  }

  private final GraphQLArtifactTypeUtilProvider_Subclass subclass;

}
