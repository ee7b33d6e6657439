/*
 * Adapts an interceptor InvocationContext to a Function, so an interception chain can end by
 * calling deleteSchemasByGroup$$superforward1 on the held subclass with the first parameter cast
 * to String, then returning null.
 */
package io.torridex.registry.cncf.schemaregistry.impl;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class SchemagroupsResourceImplSubclassFunctionClosure13 implements Function {

   private final SchemagroupsResourceImpl_Subclass subclass;

   public Object apply(Object ctx) {
      Object rawArg$1 = ((InvocationContext)ctx).getParameters()[0];
      this.subclass.deleteSchemasByGroup$$superforward1((String)rawArg$1);
      return null;
   }

   public SchemagroupsResourceImplSubclassFunctionClosure13(SchemagroupsResourceImpl_Subclass subclass) {
      this.subclass = subclass;
   }
}
