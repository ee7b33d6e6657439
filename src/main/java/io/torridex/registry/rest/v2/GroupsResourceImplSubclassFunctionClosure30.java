/*
 * Forwards an InvocationContext's parameters to updateArtifactMetaData$$superforward1 on the fixed
 * target and returns null.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.EditableMetaData;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure30 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure30(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Slots 0 and 1 are Strings and slot 2 an EditableMetaData, and any other type in those
      // slots throws ClassCastException.
      this.target.updateArtifactMetaData$$superforward1((String)parameters[0], (String)parameters[1], (EditableMetaData)parameters[2]);
      return null;
   }
}
