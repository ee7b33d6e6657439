/*
 * Forwards the first parameter of an InvocationContext to gidOrNull$$superforward1 on the fixed
 * target and returns the result.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure18 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure18(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Only index 0 is read, so extra parameters are ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      return this.target.gidOrNull$$superforward1((String)parameters[0]);
   }
}
