/*
 * Maps an InvocationContext onto handleIfExists$$superforward1 of the fixed target and returns
 * that call's result.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.rest.v2.beans.IfExists;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure3 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure3(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Seven entries are cast by position: three Strings, an IfExists, a ContentHandle, a String
      // and a Boolean; a null Boolean is passed on without unboxing here.
      return this.target.handleIfExists$$superforward1((String)parameters[0], (String)parameters[1], (String)parameters[2], (IfExists)parameters[3], (ContentHandle)parameters[4], (String)parameters[5], (Boolean)parameters[6]);
   }
}
