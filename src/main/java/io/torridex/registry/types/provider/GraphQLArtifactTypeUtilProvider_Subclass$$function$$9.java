package io.torridex.registry.types.provider;

import java.util.function.Function;

/**
 * Ends the interceptor chain of {@code getArtifactType()} by calling the superclass method.
 */
@SuppressWarnings("all")
public class GraphQLArtifactTypeUtilProvider_Subclass$$function$$9 implements Function  {

  public Object apply(Object ctx) {
    return this.subclass.getArtifactType$$superforward1();
  }

  public GraphQLArtifactTypeUtilProvider_Subclass$$function$$9(GraphQLArtifactTypeUtilProvider_Subclass subclass) {
    this.subclass = subclass;
  }

  private final GraphQLArtifactTypeUtilProvider_Subclass subclass;

}
