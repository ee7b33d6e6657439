/*
 * Forwards an InvocationContext's parameters to testUpdateArtifact$$superforward1 on the fixed
 * target, and apply always returns null.
 */
package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure29 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure29(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // The InputStream in slot 2 is handed over as is, and apply neither reads nor closes it.
      this.target.testUpdateArtifact$$superforward1((String)parameters[0], (String)parameters[1], (InputStream)parameters[2]);
      return null;
   }
}
