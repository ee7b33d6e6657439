/*
 * Forwards an intercepted invocation to _lambda$exportData$88$$superforward1 on the storage
 * subclass. The first parameter is cast to a Function and the second to a Handle before the call,
 * and the result is returned directly.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure92 implements Function {

	private final InMemoryRegistryStorage_Subclass storage;

	@Override
	public Object apply(Object t) {
		InvocationContext ctx = (InvocationContext) t;
		Object[] params = ctx.getParameters();
		Object x0 = params[0];
		Object x1 = params[1];
		// The Function taken from slot 0 is only passed along and never invoked here. Whatever it
		// does happens inside the storage method.
		return storage._lambda$exportData$88$$superforward1((Function) x0, (Handle) x1);
	}

	public InMemoryRegistryStorageSubclassFunctionClosure92(InMemoryRegistryStorage_Subclass storage) {
		super();
		this.storage = storage;
	}

}
