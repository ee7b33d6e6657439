/*
 * Function that takes the first two InvocationContext parameters as Strings and returns what
 * getSchemaVersions$$superforward1 on the held subclass returns, so an interception chain can end
 * in that call.
 */
package io.torridex.registry.cncf.schemaregistry.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SchemagroupsResourceImplSubclassFunctionClosure4 implements Function {

   private final SchemagroupsResourceImpl_Subclass subclass;

   public Object apply(Object ctx) {
      Object[] params = ((InvocationContext)ctx).getParameters();
      Object rawArg$1 = params[0];
      Object rawArg$2 = params[1];
      return this.subclass.getSchemaVersions$$superforward1((String)rawArg$1, (String)rawArg$2);
   }

   public SchemagroupsResourceImplSubclassFunctionClosure4(SchemagroupsResourceImpl_Subclass subclass) {
      this.subclass = subclass;
   }
}
