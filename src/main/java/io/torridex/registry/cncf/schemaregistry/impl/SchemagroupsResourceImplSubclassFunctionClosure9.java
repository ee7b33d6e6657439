/*
 * Function that reads a String and a SchemaGroup from the first two InvocationContext parameters
 * and passes them to createGroup$$superforward1 on the held subclass.
 */
package io.torridex.registry.cncf.schemaregistry.impl;

import io.torridex.registry.cncf.schemaregistry.beans.SchemaGroup;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SchemagroupsResourceImplSubclassFunctionClosure9 implements Function {

   private final SchemagroupsResourceImpl_Subclass subclass;

   public Object apply(Object ctx) {
      Object[] params = ((InvocationContext)ctx).getParameters();
      Object rawArg$1 = params[0];
      Object rawArg$2 = params[1];
      this.subclass.createGroup$$superforward1((String)rawArg$1, (SchemaGroup)rawArg$2);
      // Returns null because the forwarded call yields no value; a parameter of the wrong type
      // fails with ClassCastException at the casts above.
      return null;
   }

   public SchemagroupsResourceImplSubclassFunctionClosure9(SchemagroupsResourceImpl_Subclass subclass) {
      this.subclass = subclass;
   }
}
