/*
 * Maps an InvocationContext onto handleIfExistsReturnOrUpdate$$superforward1 of the fixed target
 * and returns whatever it returns.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.content.ContentHandle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class GroupsResourceImplSubclassFunctionClosure4 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure4(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      Object[] parameters = ((InvocationContext)context).getParameters();
      // Six entries are read by position: three Strings, a ContentHandle, a String and a Boolean;
      // the array is read but never changed.
      return this.target.handleIfExistsReturnOrUpdate$$superforward1((String)parameters[0], (String)parameters[1], (String)parameters[2], (ContentHandle)parameters[3], (String)parameters[4], (Boolean)parameters[5]);
   }
}
