package io.torridex.registry.types.provider;

import java.util.function.Function;

/**
 * Ends the interceptor chain of {@code createContentExtractor()} by calling the superclass method.
 */
@SuppressWarnings("all")
public class GraphQLArtifactTypeUtilProvider_Subclass$$function$$3 implements Function  {

  public Object apply(Object ctx) {
    return this.subclass.createContentExtractor$$superforward1();
  }

  public GraphQLArtifactTypeUtilProvider_Subclass$$function$$3(GraphQLArtifactTypeUtilProvider_Subclass subclass) {
    this.subclass = subclass;
  }

  private final GraphQLArtifactTypeUtilProvider_Subclass subclass;

}
