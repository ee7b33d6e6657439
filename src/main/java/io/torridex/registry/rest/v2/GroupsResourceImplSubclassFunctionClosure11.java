/*
 * Maps an InvocationContext onto createArtifactVersion$$superforward1 of the fixed target,
 * returning whatever that call returns.
 */
package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure11 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure11(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Slots 0 to 6 are read as Strings and slot 7 as the InputStream, so the array must hold
      // these eight entries in exactly this order.
      return this.target.createArtifactVersion$$superforward1((String)parameters[0], (String)parameters[1], (String)parameters[2], (String)parameters[3], (String)parameters[4], (String)parameters[5], (String)parameters[6], (InputStream)parameters[7]);
   }
}
