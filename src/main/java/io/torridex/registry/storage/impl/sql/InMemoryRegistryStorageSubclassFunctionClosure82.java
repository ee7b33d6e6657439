/*
 * Turns an interceptor invocation into a call to _lambda$deleteArtifactRules$47$$superforward1 on
 * the storage subclass held since construction. The first three context parameters are passed in
 * order as two Strings and a Handle, and the result comes back as a plain Object.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure82 implements Function {

	private final InMemoryRegistryStorage_Subclass storage;

	@Override
	public Object apply(Object t) {
		InvocationContext ctx = (InvocationContext) t;
		Object[] params = ctx.getParameters();
		Object x0 = params[0];
		Object x1 = params[1];
		Object x2 = params[2];
		// Null parameters pass these reference casts untouched. A non-String in either of the
		// first two slots throws ClassCastException.
		return storage._lambda$deleteArtifactRules$47$$superforward1((String) x0, (String) x1, (Handle) x2);
	}

	public InMemoryRegistryStorageSubclassFunctionClosure82(InMemoryRegistryStorage_Subclass storage) {
		super();
		this.storage = storage;
	}

}
