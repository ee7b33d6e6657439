/*
 * Wraps a fixed target so that applying it to an InvocationContext calls
 * updateArtifactRuleConfig$$superforward1 with that context's parameters and returns the result.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.Rule;
import io.torridex.registry.types.RuleType;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure10 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure10(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      // The context must be an InvocationContext, otherwise the cast throws ClassCastException
      // before anything is read.
      Object[] parameters = ((InvocationContext)context).getParameters();
      return this.target.updateArtifactRuleConfig$$superforward1((String)parameters[0], (String)parameters[1], (RuleType)parameters[2], (Rule)parameters[3]);
   }
}
