/*
 * Forwards an InvocationContext's parameters to getArtifactVersionMetaDataByContent$$superforward1
 * on the fixed target and returns that call's result.
 */
package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure13 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure13(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Slot 2 is cast to Boolean, not boolean, so a null entry is passed on as null rather than
      // failing here.
      return this.target.getArtifactVersionMetaDataByContent$$superforward1((String)parameters[0], (String)parameters[1], (Boolean)parameters[2], (InputStream)parameters[3]);
   }
}
