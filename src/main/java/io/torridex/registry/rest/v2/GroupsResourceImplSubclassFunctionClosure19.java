/*
 * Forwards the first two parameters of an InvocationContext to listArtifactRules$$superforward1 on
 * the fixed target and returns the result.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure19 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure19(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Both entries must be Strings or null; anything else fails the cast.
      return this.target.listArtifactRules$$superforward1((String)parameters[0], (String)parameters[1]);
   }
}
