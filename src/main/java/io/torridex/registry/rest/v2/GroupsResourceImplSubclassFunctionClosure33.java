/*
 * Forwards an InvocationContext's four parameters to updateArtifactVersionState$$superforward1 on
 * the fixed target, and apply always returns null.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.UpdateState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure33 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure33(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // The three String slots are not checked against each other, so entries in the wrong order
      // reach the call without error.
      this.target.updateArtifactVersionState$$superforward1((String)parameters[0], (String)parameters[1], (String)parameters[2], (UpdateState)parameters[3]);
      return null;
   }
}
