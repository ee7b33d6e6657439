/*
 * Forwards an InvocationContext's five parameters to checkIfDeprecated$$superforward1 on the fixed
 * target.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

public class GroupsResourceImplSubclassFunctionClosure22 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure22(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Slot 0 is cast to the raw Supplier type, so its element type goes unchecked here, and slot
      // 4 must be a Response.ResponseBuilder.
      this.target.checkIfDeprecated$$superforward1((Supplier)parameters[0], (String)parameters[1], (String)parameters[2], (String)parameters[3], (Response.ResponseBuilder)parameters[4]);
      // No result is taken from the call, so null is always returned.
      return null;
   }
}
