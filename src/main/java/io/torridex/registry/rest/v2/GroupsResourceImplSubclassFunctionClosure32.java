/*
 * Forwards an InvocationContext's four parameters to updateArtifactVersionMetaData$$superforward1
 * on the fixed target, and apply always returns null.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.EditableMetaData;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure32 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure32(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Three Strings come first and the EditableMetaData last, so reordering the parameters would
      // either fail the casts or silently swap the String arguments.
      this.target.updateArtifactVersionMetaData$$superforward1((String)parameters[0], (String)parameters[1], (String)parameters[2], (EditableMetaData)parameters[3]);
      return null;
   }
}
