package io.torridex.registry.types.provider;

import java.util.function.Function;

/**
 * Ends the interceptor chain of {@code getContentExtractor()} by calling the superclass method.
 */
@SuppressWarnings("all")
public class GraphQLArtifactTypeUtilProvider_Subclass$$function$$4 implements Function  {

  public Object apply(Object ctx) {
    return this.subclass.getContentExtractor$$superforward1();
  }

  public GraphQLArtifactTypeUtilProvider_Subclass$$function$$4(GraphQLArtifactTypeUtilProvider_Subclass subclass) {
    this.subclass = subclass;
  }

  private final GraphQLArtifactTypeUtilProvider_Subclass subclass;

}
