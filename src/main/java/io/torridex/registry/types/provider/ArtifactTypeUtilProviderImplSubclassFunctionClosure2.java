/*
 * Passes an intercepted call back to the subclass's super-forwarding method. apply treats its
 * argument as an InvocationContext, takes the first parameter as an ArtifactType, and returns
 * whatever the subclass returns.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.types.ArtifactType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class ArtifactTypeUtilProviderImplSubclassFunctionClosure2 implements Function {
   private final ArtifactTypeUtilProviderImpl_Subclass subclass;

   @Override
   public Object apply(Object invocation) {
      InvocationContext invocationContext = (InvocationContext)invocation;
      // This assumes at least one parameter; an empty array throws ArrayIndexOutOfBoundsException,
      // and a non-ArtifactType value fails the cast below.
      Object parameter = invocationContext.getParameters()[0];
      ArtifactType type = (ArtifactType)parameter;
      return this.subclass._lambda$getArtifactTypeProvider$2$$superforward1(type);
   }

   public ArtifactTypeUtilProviderImplSubclassFunctionClosure2(ArtifactTypeUtilProviderImpl_Subclass subclass) {
      this.subclass = subclass;
   }
}
