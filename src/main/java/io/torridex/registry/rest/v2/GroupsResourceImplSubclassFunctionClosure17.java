/*
 * Calls getContentType$$superforward1 on the fixed target and returns its result.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Function;

public class GroupsResourceImplSubclassFunctionClosure17 implements Function {
   private final GroupsResourceImpl_Subclass target;

   public GroupsResourceImplSubclassFunctionClosure17(GroupsResourceImpl_Subclass target) {
      this.target = target;
   }

   @Override
   public Object apply(Object context) {
      // The context argument is never read, so any value, including null, is accepted.
      return this.target.getContentType$$superforward1();
   }
}
