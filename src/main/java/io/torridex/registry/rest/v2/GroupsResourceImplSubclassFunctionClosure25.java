/*
 * Forwards an InvocationContext's parameters to deleteArtifactRule$$superforward1 on the fixed
 * target and always returns null.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure25 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure25(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // The third entry must be a RuleType or null, and exceptions from the forwarded call
      // propagate out of apply unchanged.
      this.target.deleteArtifactRule$$superforward1((String)parameters[0], (String)parameters[1], (RuleType)parameters[2]);
      return null;
   }
}
