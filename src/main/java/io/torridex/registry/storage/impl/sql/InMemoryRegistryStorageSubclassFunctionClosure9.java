/*
 * Bridges an interceptor invocation to getDatabaseVersion$$superforward1 on the stored storage
 * subclass. It takes just the first context parameter as a Handle and returns the storage method's
 * result as is.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure9 implements Function {

	private final InMemoryRegistryStorage_Subclass storage;

	@Override
	public Object apply(Object t) {
		InvocationContext ctx = (InvocationContext) t;
		Object[] params = ctx.getParameters();
		Object x0 = params[0];
		// Only index 0 is read, so any extra parameters are ignored. An empty parameter array
		// throws ArrayIndexOutOfBoundsException.
		return storage.getDatabaseVersion$$superforward1((Handle) x0);
	}

	public InMemoryRegistryStorageSubclassFunctionClosure9(InMemoryRegistryStorage_Subclass storage) {
		super();
		this.storage = storage;
	}

}
