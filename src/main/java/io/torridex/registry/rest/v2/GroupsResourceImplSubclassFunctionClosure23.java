/*
 * Forwards an InvocationContext's parameters to createArtifactRule$$superforward1 on the fixed
 * target, then returns null.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.Rule;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure23 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure23(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Indexes 0 and 1 are cast to String and index 2 to Rule; a mismatch throws
      // ClassCastException before the call.
      this.target.createArtifactRule$$superforward1((String)parameters[0], (String)parameters[1], (Rule)parameters[2]);
      return null;
   }
}
