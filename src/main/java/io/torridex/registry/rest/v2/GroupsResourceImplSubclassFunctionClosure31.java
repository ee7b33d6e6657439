/*
 * Forwards an InvocationContext's parameters to updateArtifactState$$superforward1 on the fixed
 * target and returns null.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.UpdateState;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure31 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure31(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Entries beyond index 2 are ignored, and fewer than three throw
      // ArrayIndexOutOfBoundsException before the call is made.
      this.target.updateArtifactState$$superforward1((String)parameters[0], (String)parameters[1], (UpdateState)parameters[2]);
      return null;
   }
}
