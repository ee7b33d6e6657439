/*
 * Function that ignores the InvocationContext it receives and returns the result of
 * getGroups$$superforward1 on the held subclass, since that call takes no arguments.
 */
package io.torridex.registry.cncf.schemaregistry.impl;

import java.util.function.Function;

public class SchemagroupsResourceImplSubclassFunctionClosure5 implements Function {

   private final SchemagroupsResourceImpl_Subclass subclass;

   public Object apply(Object ctx) {
      return this.subclass.getGroups$$superforward1();
   }

   public SchemagroupsResourceImplSubclassFunctionClosure5(SchemagroupsResourceImpl_Subclass subclass) {
      this.subclass = subclass;
   }
}
