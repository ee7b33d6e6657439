/*
 * Turns an interception context into a call of createArtifact$$superforward1 on the fixed target
 * and hands back its result, as a raw Function.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.IfExists;
import io.torridex.registry.types.ArtifactType;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Each of the eleven parameters is cast by its index; a mismatched type throws
      // ClassCastException, while null entries pass through.
      return this.target.createArtifact$$superforward1((String)parameters[0], (ArtifactType)parameters[1], (String)parameters[2], (String)parameters[3], (IfExists)parameters[4], (Boolean)parameters[5], (String)parameters[6], (String)parameters[7], (String)parameters[8], (String)parameters[9], (InputStream)parameters[10]);
   }
}
