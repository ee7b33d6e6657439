/*
 * Forwards an intercepted call to _lambda$deleteArtifactVersion$58$$superforward1 on the storage
 * subclass. It unpacks five positional parameters from the InvocationContext and casts them to
 * three Strings, a List and a Handle, keeping their order.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.impl.sql.jdb.Handle;

import java.util.List;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class InMemoryRegistryStorageSubclassFunctionClosure83 implements Function {

	private final InMemoryRegistryStorage_Subclass storage;

	@Override
	public Object apply(Object t) {
		InvocationContext ctx = (InvocationContext) t;
		Object[] params = ctx.getParameters();
		Object x0 = params[0];
		Object x1 = params[1];
		Object x2 = params[2];
		Object x3 = params[3];
		Object x4 = params[4];
		// The List cast is raw, so the element type goes unchecked here. Any mismatch would only
		// surface where the storage method reads the elements.
		return storage._lambda$deleteArtifactVersion$58$$superforward1((String) x0, (String) x1, (String) x2,
				(List) x3, (Handle) x4);
	}

	public InMemoryRegistryStorageSubclassFunctionClosure83(InMemoryRegistryStorage_Subclass storage) {
		super();
		this.storage = storage;
	}

}
